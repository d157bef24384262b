package unnamed;

/** Written from MessageCauseException, its only subclass in the first commit: an exception with a message and a cause. */
public class BaseException extends Exception {
    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
