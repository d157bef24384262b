/*
 * Holds a single static Logger2, created at class load as Logger2(1, pool) over an ObjectPool(16).
 */
package unnamed;

public abstract class SharedPoolHolder {

    public static final Logger2 sharedPool;

    static {
        ObjectPool pool = new ObjectPool(16);
        sharedPool = new Logger2(1, pool);
    }

}
