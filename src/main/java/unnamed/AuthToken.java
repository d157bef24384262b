/*
 * Wraps a single token string as a value: two instances are equal exactly when their tokens are
 * equal, and hashCode and toString are both derived from that same field.
 */
package unnamed;

import com.google.common.base.MoreObjects;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class AuthToken {
    public final String token;

    public AuthToken(String token) {
        this.token = token;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AuthToken)) {
            return false;
        }

        AuthToken other = (AuthToken) obj;

        // Intrinsics.areEqual treats two null tokens as equal, which matches hashCode giving the
        // same result for both.
        return Intrinsics.areEqual(this.token, other.token);
    }

    @Override
    public final int hashCode() {
        Object[] fields = new Object[] { this.token };
        return Arrays.hashCode(fields);
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("token", this.token);
        return helper.toString();
    }
}
