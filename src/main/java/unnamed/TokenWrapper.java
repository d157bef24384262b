package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A provider that hands out what the token provider hands out; it keeps the repository provider
 * beside it (see {@link ProviderWrapper}).
 */
public final class TokenWrapper extends ProviderWrapper {
    public final Function0 repository;

    public TokenWrapper(Function0 token, Function0 repository, int id) {
        super(token, id);
        this.repository = repository;
    }
}
