/*
 * Wraps a single int as a value type whose equality, hash and text form all come from that int
 * alone.
 */
package unnamed;

public final class HorizontalPosition {
    public final int value;

    public HorizontalPosition(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof HorizontalPosition) || this.value != ((HorizontalPosition) obj).value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return describe(this.value);
    }

    /**
     * Takes the bare int, so callers without an instance get the same text; a value of 5 prints as
     * Horizontal(value=5).
     */
    public static String describe(int value) {
        return "Horizontal(value=" + value + ")";
    }

    public static final HorizontalPosition box(int value) {
        return new HorizontalPosition(value);
    }
}
