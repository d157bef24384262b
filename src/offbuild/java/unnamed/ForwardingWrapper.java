/*
 * Concrete subclass of qsl that only passes its ssl source to the superclass constructor.
 */
package unnamed;

public final class ForwardingWrapper extends qsl {
   public ForwardingWrapper(ssl source) {
      super(source);
   }
}
