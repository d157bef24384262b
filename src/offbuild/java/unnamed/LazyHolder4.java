/*
 * Holds a single static h09, created once at class initialization from y59.NONE and an
 * IconSupplier.
 */
package unnamed;

public abstract class LazyHolder4 {
   public static final h09 lazyValue = w29.a(y59.NONE, new IconSupplier(11));
}
