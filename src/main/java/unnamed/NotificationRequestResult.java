/*
 * Immutable result of a notification permission request that carries one granted flag and has
 * value semantics: two results are equal exactly when their flags match, and Boolean.hashCode
 * makes equal results hash alike.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class NotificationRequestResult implements NotificationResult {

    public final boolean granted;

    public NotificationRequestResult(boolean granted) {
        this.granted = granted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof NotificationRequestResult)) {
            return false;
        } else {
            NotificationRequestResult other = (NotificationRequestResult) obj;
            return this.granted == other.granted;
        }
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.granted);
    }

    @Override
    @NotNull
    public final String toString() {
        // Prints, for example, NotificationRequestResult(granted=true).
        return "NotificationRequestResult(granted=" + this.granted + ")";
    }
}
