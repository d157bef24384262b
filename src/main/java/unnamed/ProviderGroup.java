package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A group of providers that hands out what its first provider (the repository) hands out; the key
 * store and token providers stand beside it. {@code id} is its place in the app's graph.
 */
public final class ProviderGroup implements Function0 {

    public final Function0 repository;
    public final Function0 keyStore;
    public final Function0 token;
    public final int id;

    public ProviderGroup(Function0 repository, Function0 keyStore, Function0 token, int id) {
        this.repository = repository;
        this.keyStore = keyStore;
        this.token = token;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        return this.repository.invoke();
    }
}
