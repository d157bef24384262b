/*
 * Thin subclass of z37 that passes its k47 message to the base constructor.
 */
package unnamed;

public final class WrappedMessage extends z37 {
   public WrappedMessage(k47 message) {
      super(message);
   }
}
