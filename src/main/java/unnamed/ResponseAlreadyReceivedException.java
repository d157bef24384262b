/*
 * IllegalStateException for a response that was already received; the message is built once from
 * the delegate and getMessage returns it.
 */
package unnamed;

import okhttp3.ResponseBody;

public final class ResponseAlreadyReceivedException extends IllegalStateException {
    public final String message;

    public ResponseAlreadyReceivedException(ResponseBody delegate) {
        // Throws NullPointerException at once when delegate is null.
        delegate.getClass();
        this.message = "Response already received: " + delegate;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return this.message;
    }
}
