package unnamed;

import kotlin.jvm.functions.Function0;

/** A provider that hands out what the storage provider it wraps hands out (see {@link ProviderWrapper}). */
public final class StorageWrapper extends ProviderWrapper {
    public StorageWrapper(Function0 storage, int id) {
        super(storage, id);
    }
}
