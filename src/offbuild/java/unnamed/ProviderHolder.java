/*
 * Holds one shared Logger2 whose factory throws the "LocalLifecycleOwner not present" error when
 * invoked.
 */
package unnamed;

public abstract class ProviderHolder {
    public static final Logger2 DEFAULT_PROVIDER;

    static {
        ProvidedValueFactory factory = new ProvidedValueFactory(2);
        DEFAULT_PROVIDER = new Logger2(1, factory);
    }
}
