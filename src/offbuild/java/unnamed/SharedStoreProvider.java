/*
 * Singleton that creates one SharedStore at construction, wraps it in a LazyValue, and returns the
 * holder's value cast to SharedStore from get().
 */
package unnamed;

public final class SharedStoreProvider implements Lazy2 {
    public static final SharedStoreProvider INSTANCE = new SharedStoreProvider();
    public final LazyValue holder;

    public SharedStoreProvider() {
        SharedStore store = new SharedStore();
        this.holder = new LazyValue(store);
    }

    @Override
    public final Object get() {
        return (SharedStore) this.holder.value;
    }
}
