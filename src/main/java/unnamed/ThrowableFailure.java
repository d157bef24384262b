package unnamed;

/**
 * Holds a failure resulting from a [Throwable] failure.
 */
public final class ThrowableFailure extends FailureBase {
    /**
     * Kept exactly as given; nothing here checks it for null.
     */
    public final Throwable cause;

    public ThrowableFailure(int status, Throwable cause) {
        super(status);
        this.cause = cause;
    }
}
