/*
 * Lazily created singleton that owns a CacheStore, plus a static ResultCallbackStub built at class
 * load.
 */
package unnamed;

public final class SharedHolder extends SingletonBase
{
    public static volatile SharedHolder INSTANCE;
    public static final ResultCallbackStub fallback;
    public final CacheStore cache;

    static {
        fallback = new ResultCallbackStub(0);
    }

    public SharedHolder() {
        this.cache = new CacheStore();
    }

    public static SharedHolder getInstance() {
        // Double-checked locking on the volatile INSTANCE: the lock is taken only while no
        // instance exists, and the second check stops two racing threads from each creating one.
        if (SharedHolder.INSTANCE != null) {
            return SharedHolder.INSTANCE;
        }
        synchronized (SharedHolder.class) {
            if (SharedHolder.INSTANCE == null) {
                SharedHolder.INSTANCE = new SharedHolder();
            }
        }
        return SharedHolder.INSTANCE;
    }
}
