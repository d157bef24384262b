/*
 * Holds the ChildSerializer LazyFactory.a returns for LaurelIconProvider(29).
 */
package unnamed;

public abstract class LazyHolderC {
   public static final ChildSerializer instance;

   static {
      instance = LazyFactory.a(y59.NONE, new LaurelIconProvider(29));
   }
}
