package unnamed;

/**
 * Written from its subclasses (CodedException2, ConnectionException): the base of the API
 * failures, a message and, where one is known, its cause.
 */
public class ApiException2 extends Exception {
    public ApiException2(String message) {
        super(message);
    }

    public ApiException2(String message, Throwable cause) {
        super(message, cause);
    }
}
