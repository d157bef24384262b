/*
 * Stateless singleton for the "work" type that prints as "Work". Its serializer is created on the
 * first serializer() call through lazySerializer and reused after that.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

@y0h
public final class WorkType implements wjb {
    public static final WorkType INSTANCE = new WorkType();
    public static final h09 lazySerializer = w29.a(y59.PUBLICATION, new feb(11));

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Any WorkType equals any other WorkType, which matches the constant hash code.
        if (!(other instanceof WorkType)) return false;
        return true;
    }

    @Override
    public final String getType() {
        return "work";
    }

    @Override
    public final int hashCode() {
        return -863133448;
    }

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    @Override
    public final String toString() {
        return "Work";
    }
}
