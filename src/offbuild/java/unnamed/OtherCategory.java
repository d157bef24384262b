/*
 * A stateless singleton Category whose instances all compare equal, share one fixed hash code and
 * print as Other. Its serializer is built lazily on first request; PUBLICATION mode lets
 * concurrent first calls build it more than once, but every caller gets the single published
 * value.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

@Serializable2
public final class OtherCategory implements Category {
    public static final OtherCategory INSTANCE = new OtherCategory();
    public static final Lazy $cachedSerializer$delegate = LazyFactory.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            new SerializerProvider(16)
    );

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OtherCategory)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return -1241408281;
    }

    public final KSerializer serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "Other";
    }
}
