package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A provider that hands out what the provider it wraps hands out; it keeps the dispatcher provider
 * beside it (see {@link ProviderWrapper}).
 */
public final class ContextProviderWrapper extends ProviderWrapper {
    public final Function0 dispatcherProvider;

    public ContextProviderWrapper(Function0 provider, Function0 dispatcherProvider, int id) {
        super(provider, id);
        this.dispatcherProvider = dispatcherProvider;
    }
}
