/*
 * Holds one shared ChildSerializer that LazyFactory.a builds from NavIconProvider(28) when the
 * class initializes.
 */
package unnamed;

public abstract class SerializerHolder {
    public static final ChildSerializer lazyValue =
            LazyFactory.a(LazyThreadSafetyMode.NONE, new NavIconProvider(28));
}
