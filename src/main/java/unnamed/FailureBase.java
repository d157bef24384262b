package unnamed;

/** Written from ThrowableFailure, its only subclass in the first commit: a failure that keeps its status. */
public class FailureBase {
    public final int status;

    public FailureBase(int status) {
        this.status = status;
    }
}
