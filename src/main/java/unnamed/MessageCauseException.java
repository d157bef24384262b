/*
 * Carries a message and a cause, both passed to BaseException unchanged.
 */
package unnamed;

public final class MessageCauseException extends BaseException {
    public MessageCauseException(String message, Throwable cause) {
        super(message, cause);
    }
}
