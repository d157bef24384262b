/*
 * Holds one shared lazy value, created in NONE mode from a component provider.
 */
package unnamed;

public abstract class LazyHolder {
    public static final Lazy lazy = LazyFactory.create(LazyMode.NONE, new ComponentProvider(27));
}
