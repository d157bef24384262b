/*
 * Checked exception with a message and a cause that records no stack trace, because
 * fillInStackTrace returns at once.
 */
package unnamed;

public final class StacklessException extends Exception {
	@Override
	public final Throwable fillInStackTrace() {
		return this;
	}

	public StacklessException(String message, Throwable cause) {
		super(message, cause);
	}
}
