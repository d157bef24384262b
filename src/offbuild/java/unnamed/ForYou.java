/*
 * A singleton route keyed "for_you" whose serializer comes from lazySerializer, built through a
 * ProvidersSwitch. Any two ForYou objects compare equal, even one made outside INSTANCE, so the
 * constant hashCode keeps equal objects hashing alike.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

@Serializable2
public final class ForYou implements Route {
    public static final ForYou INSTANCE = new ForYou();
    public static final h09 lazySerializer = LazyFactory.a(LazyMode.PUBLICATION, new ProvidersSwitch(15));

    @Override
    public final String key() {
        return "for_you";
    }

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForYou)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 1723042040;
    }

    @Override
    public final String toString() {
        return "ForYou";
    }

}
