/*
 * ScreenEvent that carries one boolean flag and compares by value. Two events are equal exactly
 * when their flags match, and Boolean.hashCode keeps equal events hashing alike.
 */
package unnamed;

public final class FullScreenLoadingTriggered implements ScreenEvent {
    public final boolean value;

    public FullScreenLoadingTriggered(boolean value) {
        this.value = value;
    }

    public final boolean getValue() {
        return this.value;
    }

    /**
     * The same-reference case falls through to true at the end. Any object that is not a
     * FullScreenLoadingTriggered, null included, gives false.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FullScreenLoadingTriggered) {
                FullScreenLoadingTriggered other = (FullScreenLoadingTriggered) obj;
                if (this.value == other.value) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }

    public final String toString() {
        return "FullScreenLoadingTriggered(value=" + this.value + ")";
    }
}
