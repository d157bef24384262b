/*
 * An IllegalStateException subclass whose only content is a message, handed straight to the
 * superclass.
 */
package unnamed;

public final class InvalidStateException extends IllegalStateException {
    public InvalidStateException(String message) {
        super(message);
    }
}
