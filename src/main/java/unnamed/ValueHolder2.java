/*
 * Holds a mutable ValueEntry and an int index, both public and also readable through getters.
 */
package unnamed;

public final class ValueHolder2 {

    public ValueEntry entry;
    public int index;

    public final int getIndex() {
        return this.index;
    }

    public final ValueEntry getEntry() {
        return this.entry;
    }
}
