/*
 * Immutable value holding one long delay; equality and hash code depend only on it, so two hints
 * with delay 500 are equal and hash alike.
 */
package unnamed;

public final class DelayHint implements DelayHintBase {
    public final long delay;

    public DelayHint(long j) {
        this.delay = j;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal without comparing fields.
        if (this != obj) {
            if (!(obj instanceof DelayHint)) {
                return false;
            }
            if (this.delay != ((DelayHint) obj).delay) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.delay);
    }

    @Override
    public final String toString() {
        return StringFormatter.wrap("Hint(delay=", this.delay, ")");
    }
}
