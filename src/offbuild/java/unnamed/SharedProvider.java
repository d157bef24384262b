/*
 * Supplies one SharedResource through the static INSTANCE. Its LazyHolder is built around a
 * resource created when INSTANCE is constructed, and get and warmUp both read that holder's value.
 */
package unnamed;

public final class SharedProvider implements InstanceSupplier {
    public static final SharedProvider INSTANCE = new SharedProvider();
    public final LazyHolder holder = new LazyHolder(new SharedResource());

    public SharedProvider() {
    }

    @Override
    public final Object get() {
        return (SharedResource) this.holder.value;
    }

    public static void warmUp() {
        // Touches the shared instance so it is loaded.
        SharedResource resource = (SharedResource) INSTANCE.holder.value;
    }
}
