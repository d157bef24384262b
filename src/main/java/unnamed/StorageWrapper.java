package unnamed;

import kotlin.jvm.functions.Function0;

/** A provider that hands out what the provider it wraps hands out; {@code id} is its place in the app's graph. */
public final class StorageWrapper implements Function0 {

    public final Function0 storage;
    public final int id;

    public StorageWrapper(Function0 storage, int id) {
        this.storage = storage;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        return this.storage.invoke();
    }
}
