/*
 * Holds the ChildSerializer LazyFactory.a returns for LaurelIconProvider(3).
 */
package unnamed;

public abstract class LazyHolderB {
   public static final ChildSerializer instance;

   static {
      instance = LazyFactory.a(y59.NONE, new LaurelIconProvider(3));
   }
}
