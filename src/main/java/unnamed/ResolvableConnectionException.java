/*
 * Exception that wraps a ConnectionResult; construction is refused unless the result is a failure
 * that carries a resolution.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;

import org.jetbrains.annotations.NotNull;

public final class ResolvableConnectionException extends Exception {

    public final ConnectionResult connectionResult;

    public ResolvableConnectionException(@NotNull ConnectionResult connectionResult) {

        // Both parts must hold: an error code other than SUCCESS and a non-null resolution.
        // Otherwise checkArgument throws IllegalArgumentException with the message below, and the
        // field is never set.
        boolean hasResolution = connectionResult.getErrorCode() != ConnectionResult.SUCCESS && connectionResult.getResolution() != null;
        String noResolutionError = "ResolvableConnectionException can only be created with a connection result containing a resolution.";
        Preconditions.checkArgument(hasResolution, noResolutionError);

        this.connectionResult = connectionResult;
    }
}
