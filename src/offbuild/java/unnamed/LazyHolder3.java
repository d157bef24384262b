/*
 * Holds the ChildSerializer LazyFactory.a returns for IconProvider2(3).
 */
package unnamed;

public abstract class LazyHolder3 {
   public static final ChildSerializer instance;

   static {
      instance = LazyFactory.a(y59.NONE, new IconProvider2(3));
   }
}
