/*
 * Holds a title with enabled and visible flags as a value whose equals and hashCode agree: two
 * instances are equal only when they are the exact same class and have equal titles (two null
 * titles count as equal) and equal flags.
 */
package unnamed;

import android.text.TextUtils;

public final class LabelFlags {
    public final String title;
    public final boolean enabled;
    public final boolean visible;

    public LabelFlags(boolean enabled, boolean visible, String title) {
        this.title = title;
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || o.getClass() != LabelFlags.class) return false;

        LabelFlags other = (LabelFlags) o;
        return TextUtils.equals(this.title, other.title) &&
                this.enabled == other.enabled &&
                this.visible == other.visible;
    }

    @Override
    public final int hashCode() {
        // Example: a null title with enabled true and visible false gives (31+0)*31=961, then
        // +1231=2192, then *31=67952, then +1237=69189.
        int result = (31 + (this.title == null ? 0 : this.title.hashCode())) * 31;
        result = result + (this.enabled ? 1231 : 1237);
        result = result * 31;
        return result + (this.visible ? 1231 : 1237);
    }
}
