/*
 * Presents the wrapped map's entries as a set view. Membership looks up the entry's key in the map
 * and compares the values. Iteration walks the list from h(), starting at index 0.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends eyl {
    public final myl map;

    public MapEntrySet(final myl map) {
        super();
        this.map = map;
    }

    @Override
    public final boolean contains(final Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }

        final Map.Entry entry = (Map.Entry)o;
        final Object value = this.map.get(entry.getKey());
        // A null lookup counts as absent, so an entry whose value is null is never reported as
        // contained.
        return value != null && value.equals(entry.getValue());
    }

    @Override
    public final c1m f() {
        return this.h().listIterator(0);
    }

    @Override
    public final int hashCode() {
        return nel.c(this.map.entrySet());
    }

    @Override
    public final Iterator iterator() {
        return this.h().listIterator(0);
    }

    @Override
    public final wxl k() {
        return new iyl(this);
    }

    @Override
    public final int size() {
        // The size comes from the map's d field, not from counting iterated entries.
        return this.map.d.size();
    }
}
