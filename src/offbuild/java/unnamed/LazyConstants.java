/*
 * Holds one shared ChildSerializer created through LazyFactory.create with y59.NONE and an
 * InstanceInitializer(0).
 */
package unnamed;

public abstract class LazyConstants {
   public static final ChildSerializer lazyInstance = LazyFactory.create(y59.NONE, new InstanceInitializer(0));
}
