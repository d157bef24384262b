package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A provider that hands out what the provider it wraps hands out; {@code id} is its place in the
 * app's graph. The other wrappers of the graph hand out the same way and keep their other
 * providers beside it.
 */
public class ProviderWrapper implements Function0 {
    public final Function0 provider;
    public final int id;

    public ProviderWrapper(Function0 provider, int id) {
        this.provider = provider;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        return this.provider.invoke();
    }
}
