/*
 * A Map.Entry whose key is always null and whose value can change. Equality and hashing follow the
 * Map.Entry contract for a null key, so it equals any other null-key entry holding an equal value.
 * setValue lets the owner react before the value changes.
 */
package unnamed;

import java.util.Map;

public final class NullKeyMapEntry implements Map.Entry, Comparable {
    public final MapOwner owner;
    public Object value;

    public NullKeyMapEntry(MapOwner owner, Object value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        ((NullKeyMapEntry) other).getClass();
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof Map.Entry) {
                Map.Entry other = (Map.Entry) obj;
                // An entry with a non-null key is never equal; values are compared null-safely.
                if (other.getKey() == null) {
                    Object myValue = this.value;
                    Object otherValue = other.getValue();
                    return myValue == null ? otherValue == null : myValue.equals(otherValue);
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return null;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final int hashCode() {
        Object myValue = this.value;
        if (myValue == null) return 0;
        // Matches the Map.Entry hash rule, since a null key adds 0 to the hash.
        return myValue.hashCode();
    }

    @Override
    public final Object setValue(Object newValue) {
        // owner.f() runs before the value is replaced, and the previous value is returned.
        this.owner.f();
        Object old = this.value;
        this.value = newValue;
        return old;
    }

    @Override
    public final String toString() {
        return "null=" + this.value;
    }
}
