package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A group of providers that hands out what its first provider (the repository) hands out; the key
 * store and token providers stand beside it (see {@link ProviderWrapper}).
 */
public final class ProviderGroup extends ProviderWrapper {
    public final Function0 keyStore;
    public final Function0 token;

    public ProviderGroup(Function0 repository, Function0 keyStore, Function0 token, int id) {
        super(repository, id);
        this.keyStore = keyStore;
        this.token = token;
    }
}
