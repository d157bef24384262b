/*
 * Screen action that carries an int type and compares by that value alone, so two requests with
 * the same type are equal and hash alike.
 */
package unnamed;

public final class UpdateRequested implements ScreenAction {
    public final int type;

    public UpdateRequested(int type) {
        this.type = type;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateRequested)) {
            return false;
        }
        UpdateRequested updateRequested = (UpdateRequested) obj;
        return this.type == updateRequested.type;
    }

    public final int hashCode() {
        return Integer.hashCode(this.type);
    }

    public final String toString() {
        return StringFormats.enclose(this.type, "UpdateRequested(type=", ")");
    }
}
