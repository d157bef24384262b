/*
 * An IOException subclass that carries only a message and has a fixed serial version.
 */
package unnamed;

import java.io.IOException;

public final class ParseIOException extends IOException {
    private static final long serialVersionUID = 1L;

    public ParseIOException(String message) {
        super(message);
    }
}
