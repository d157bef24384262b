/*
 * Checked IOException for message parsing failures; each constructor passes a description, a
 * cause, or both straight to IOException.
 */
package unnamed;

import java.io.IOException;

public class MessageParseException extends IOException {
  public MessageParseException(String description) {
    super(description);
  }

  public MessageParseException(String description, Throwable cause) {
    super(description, cause);
  }

  public MessageParseException(Throwable cause) {
    super(cause);
  }
}
