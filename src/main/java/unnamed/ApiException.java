/*
 * An exception that only carries a message, passed unchanged to ApiException2.
 */
package unnamed;

public final class ApiException extends ApiException2 {
    public ApiException(String message) {
        super(message);
    }
}
