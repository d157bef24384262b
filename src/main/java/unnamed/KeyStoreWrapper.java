package unnamed;

import kotlin.jvm.functions.Function0;

/** A provider that hands out what the key-store provider it wraps hands out (see {@link ProviderWrapper}). */
public final class KeyStoreWrapper extends ProviderWrapper {
    public KeyStoreWrapper(Function0 keyStore, int id) {
        super(keyStore, id);
    }
}
