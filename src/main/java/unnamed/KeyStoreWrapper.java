package unnamed;

import kotlin.jvm.functions.Function0;

/** A provider that hands out what the provider it wraps hands out; {@code id} is its place in the app's graph. */
public final class KeyStoreWrapper implements Function0 {

    public final Function0 keyStore;
    public final int id;

    public KeyStoreWrapper(Function0 keyStore, int id) {
        this.keyStore = keyStore;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        return this.keyStore.invoke();
    }
}
