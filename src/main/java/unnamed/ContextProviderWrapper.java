package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A provider that hands out what the provider it wraps hands out; it keeps the dispatcher provider
 * beside it. {@code id} is its place in the app's graph.
 */
public final class ContextProviderWrapper implements Function0 {

    public final Function0 provider;
    public final Function0 dispatcherProvider;
    public final int id;

    public ContextProviderWrapper(Function0 provider, Function0 dispatcherProvider, int id) {
        this.provider = provider;
        this.dispatcherProvider = dispatcherProvider;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        return this.provider.invoke();
    }
}
