/*
 * Holds one Logger2, built at class load and shared through a static field.
 */
package unnamed;

public abstract class CacheHolder {
    public static final Logger2 sharedCache = new Logger2(0, new IconSupplier(20));

}
