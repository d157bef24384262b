/*
 * A serializable key-value pair fixed at construction; setValue always throws
 * UnsupportedOperationException, so neither part can change afterward.
 */
package unnamed;

import java.io.Serializable;

public final class ImmutableEntry
extends AbstractEntry
implements Serializable {
    /**
     * An explicit serial version keeps serialized forms compatible while the fields stay the same.
     */
    private static final long serialVersionUID = 0L;
    public final Object key;
    public final Object value;

    public ImmutableEntry(Object key, Object value) {
        super(0);
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object object) {
        throw new UnsupportedOperationException();
    }
}
