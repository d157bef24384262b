/*
 * Subclass of qsl that only passes its ssl source to the parent constructor.
 */
package unnamed;

public final class ScopedWrapper extends qsl {

   public ScopedWrapper(ssl source) {
      super(source);
   }
}
