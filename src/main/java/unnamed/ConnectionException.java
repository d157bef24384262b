/*
 * Exception for a failure to reach the server; the no-argument constructor supplies a fixed
 * user-facing message, and the others pass their message and cause to ApiException2.
 */
package unnamed;

public final class ConnectionException extends ApiException2 {
   public ConnectionException() {
      super("Unable to connect to the server. Check your connection and try again.");
   }

   public ConnectionException(String message) {
      super(message);
   }

   public ConnectionException(String message, Exception cause) {
      super(message, cause);
   }

   public ConnectionException(String message, Throwable cause) {
      super(message, cause);
   }
}
