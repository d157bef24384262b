/*
 * An immutable pair of bottom-sheet options, drag enabling and IME awareness, with value-based
 * equals, hashCode and toString.
 */
package unnamed;

public final class BottomSheetProperties {
    public final boolean dragEnabled;
    public final boolean imeAware;

    public BottomSheetProperties(int flags) {
        // The flags constructor always enables dragging and sets imeAware only when the bit with
        // value 2 is clear: flags 0 or 4 give imeAware true, and flags 2 or 6 give false.
        this(true, (flags & 2) == 0);
    }

    public BottomSheetProperties(boolean dragEnabled, boolean imeAware) {
        this.dragEnabled = dragEnabled;
        this.imeAware = imeAware;
    }

    public final boolean equals(Object other) {
        return this == other || other instanceof BottomSheetProperties &&
                this.dragEnabled == ((BottomSheetProperties) other).dragEnabled &&
                this.imeAware == ((BottomSheetProperties) other).imeAware;
    }

    public final int hashCode() {
        int result = Boolean.hashCode(this.dragEnabled);
        // Two instances with the same two booleans always hash alike, which matches equals.
        result = result * 31 + Boolean.hashCode(this.imeAware);
        return result;
    }

    public final String toString() {
        return "BottomSheetProperties(dragEnabled=" + this.dragEnabled + ", imeAware=" + this.imeAware + ')';
    }
}
