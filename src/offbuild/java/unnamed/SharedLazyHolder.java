/*
 * Holds one shared lazy value, created with LazyMode.NONE from IndexedSupplier 29.
 */
package unnamed;

public abstract class SharedLazyHolder {
	public static final LazyValue sharedLazy;

	static {
		IndexedSupplier initializer = new IndexedSupplier(29);
		LazyMode lazyMode = LazyMode.NONE;
		sharedLazy = LazyFactory.createWithMode(lazyMode, initializer);
	}
}
