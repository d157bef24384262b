package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ResolvableConnectionException extends Exception {

    public final ConnectionOutcome connectionResult;

    public ResolvableConnectionException(@NotNull ConnectionOutcome connectionResult) {

        // Only results with a nonzero error code and a non-null resolution pass the check below.
        boolean hasResolution = connectionResult.errorCode != 0 && connectionResult.resolution != null;
        String noResolutionError = "ResolvableConnectionException can only be created with a connection result containing a resolution.";
        Checks.check(noResolutionError, hasResolution);

        this.connectionResult = connectionResult;
    }
}
