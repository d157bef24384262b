/*
 * Wraps a Comparator in a Serializable gzl subclass; compare, equals, hashCode and toString all
 * delegate to the wrapped comparator.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

public final class SerializableComparator extends gzl implements Serializable {
    public final Comparator comparator;

    public SerializableComparator(Comparator comparator) {
        super(0);
        // getClass() throws NullPointerException for a null argument, so comparator is never null.
        comparator.getClass();
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object a, Object b) {
        return this.comparator.compare(a, b);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Two wrappers are equal only when their wrapped comparators are equal.
        if (object instanceof SerializableComparator) {
            return this.comparator.equals(((SerializableComparator) object).comparator);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.comparator.hashCode();
    }

    @Override
    public final String toString() {
        return this.comparator.toString();
    }
}
