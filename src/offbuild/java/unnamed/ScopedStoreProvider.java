/*
 * Supplies the store from lazyStore after giving it a new ThemeHolder for the context. When the
 * cache store's config type is a different object, the config type is replaced and both the
 * entries and aliases maps are cleared before the store is returned.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ScopedStoreProvider implements q7b {
    public final Context context;
    public final x0j lazyStore;

    public ScopedStoreProvider(Context context) {
        this.context = context;
        this.lazyStore = b1j.d(new ContextFactory(context, 2));
    }

    @Override
    public final Object get() {
        ScopedStore scopedStore = (ScopedStore) this.lazyStore.get();
        ThemeHolder themeHolder = new ThemeHolder(this.context, 25);
        scopedStore.holder = themeHolder;
        CacheStore cacheStore = scopedStore.cacheStore;
        if (themeHolder != (ThemeSource) cacheStore.configType) {
            cacheStore.configType = themeHolder;
            ((HashMap) cacheStore.entries).clear();
            ((HashMap) cacheStore.aliases).clear();
        }
        return scopedStore;
    }
}
