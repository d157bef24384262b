/*
 * Pairs a scope, handed to the base class, with a value; the getClass() call throws on a null
 * value.
 */
package unnamed;

public final class ScopedHolder extends ScopedBase {
   public final HeldValue value;


   public ScopedHolder(HolderScope scope, HeldValue value) {
      super(scope);
      value.getClass();
      this.value = value;
   }
}
