/*
 * Holds one shared Lazy, created in mode NONE from a VectorIconFactory.
 */
package unnamed;

public abstract class LazyHolder7 {
    public static final Lazy lazyValue = LazyFactory.create(LazyMode.NONE, new VectorIconFactory(3));
}
