/*
 * Substitution backed by a plain Map: isEmpty and get defer to it, get casts the mapped value to
 * TypeEntry and gives null for an absent key, and isNullable always answers false.
 */
package unnamed;

import java.util.Map;

public final class LookupMap
extends SubstitutionBase {
    public final Map map;

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final TypeEntry get(TypeKey key) {
        return (TypeEntry)this.map.get(key);
    }

    public LookupMap(Map map) {
        super();
        this.map = map;
    }
}
