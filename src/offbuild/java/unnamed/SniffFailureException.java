/*
 * Exception carrying a FailureList built from a FailureSource, appended to its message when
 * non-empty.
 */
package unnamed;

import java.util.AbstractCollection;

public final class SniffFailureException extends SniffBaseException {
    public final FailureList failures;

    public SniffFailureException(String str, FailureSource failures) {
        super(str, null, false, 1);
        this.failures = FailureList.of(failures);
    }

    @Override
    public final String getMessage() {
        String message = super.getMessage();
        AbstractCollection list = this.failures;
        // With an empty list the superclass message is returned unchanged; otherwise a "sniff
        // failures:" line with the list follows it.
        if (list.isEmpty()) {
            return message;
        }
        return new StringBuilder(message).append("\nsniff failures: ").append(list).toString();
    }
}
