/*
 * Wraps one key record as a Toggle that is enabled unless its output prefix type is NONE. Two
 * entries are equal only when their prefix type, type URL and value all match.
 */
package unnamed;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class KeysetKeyEntry extends Toggle {

    @NotNull
    public final KeyInfoRecord key;

    public KeysetKeyEntry(@NotNull KeyInfoRecord key) {
        this.key = key;
    }

    @Override
    public final boolean isEnabled() {
        return !this.key.outputPrefixType.equals(PrefixType.NONE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof KeysetKeyEntry k) {
            return this.key.outputPrefixType.equals(k.key.outputPrefixType)
                    && this.key.typeUrl.equals(k.key.typeUrl) && this.key.value.equals(k.key.value);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal entries hash alike.
        return Objects.hash(this.key.typeUrl, this.key.value, this.key.outputPrefixType);
    }

    @Override
    public final String toString() {
        // Prints only typeUrl and outputPrefixType; value is left out.
        return "(typeUrl=" + this.key.typeUrl + ", " + "outputPrefixType=" + this.key.outputPrefixType + ")";
    }
}
