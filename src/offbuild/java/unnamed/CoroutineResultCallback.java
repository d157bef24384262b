/*
 * Bridges a ResultListener callback to a continuation, with mode choosing how the result is read.
 * Mode 0 passes the result to resumeWith unchanged. Every other mode casts it to Throwable and
 * resumes with it wrapped in g7g. In either mode nothing is resumed when continuation.x() returns
 * true.
 */
package unnamed;

public final class CoroutineResultCallback implements ResultListener {
    public final int mode;
    public final hh2 continuation;

    public CoroutineResultCallback(hh2 continuation, int mode) {
        this.mode = mode;
        this.continuation = continuation;
    }

    @Override
    public final void onResult(Object result) {
        int mode = this.mode;
        hh2 continuation = this.continuation;
        switch (mode) {
            case 0:
                if (!continuation.x()) {
                    continuation.resumeWith(result);
                }
                return;
            default: {
                // Any other mode receives the failure of the operation.
                Throwable error = (Throwable) result;
                if (!continuation.x()) {
                    continuation.resumeWith(new g7g(error));
                }
                return;
            }
        }
    }
}
