/*
 * Holds one shared ChildSerializer that LazyFactory.a builds from IconSupplier(10) when the class
 * initializes.
 */
package unnamed;

public abstract class LazyHolder2 {
    public static final ChildSerializer lazyValue =
            LazyFactory.a(LazyThreadSafetyMode.NONE, new IconSupplier(10));
}
