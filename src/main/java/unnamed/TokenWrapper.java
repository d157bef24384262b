package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A provider that hands out what the token provider hands out; it keeps the repository provider
 * beside it. {@code id} is its place in the app's graph.
 */
public final class TokenWrapper implements Function0 {

    public final Function0 token;
    public final Function0 repository;
    public final int id;

    public TokenWrapper(Function0 token, Function0 repository, int id) {
        this.token = token;
        this.repository = repository;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        return this.token.invoke();
    }
}
