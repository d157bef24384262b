/*
 * Exception carrying an integer error code alongside its message; the code is -1 when none is
 * given, and another coded exception can be chained as the cause.
 */
package unnamed;

public final class CodedException2 extends ApiException2 {
    public final int errorCode;

    public CodedException2(String message) {
        super(message);
        this.errorCode = -1;
    }

    public CodedException2(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    /**
     * The third int argument is not stored.
     */
    public CodedException2(int errorCode, String message, int ignored) {
        super(message);
        this.errorCode = errorCode;
    }

    public CodedException2(int errorCode, String message, CodedException2 cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
