/*
 * Event for a selected product at a given index; equality, hash code and string form depend on
 * index alone, so two events with the same index are equal.
 */
package unnamed;

public final class UiEventProductSelected implements UiEvent {
    public final int index;

    public UiEventProductSelected(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof UiEventProductSelected) && this.index == ((UiEventProductSelected) other).index;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return "ProductSelected(index=" + this.index + ")";
    }
}
