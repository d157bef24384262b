/*
 * A CancellationException that carries an int code and a CancellationReason. No message is passed
 * to the superclass, so getMessage returns null.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ScopedCancellationException extends CancellationException {
   public final int code;
   public final CancellationReason reason;

   public ScopedCancellationException(int code, CancellationReason reason) {
      this.code = code;
      this.reason = reason;
   }
}
