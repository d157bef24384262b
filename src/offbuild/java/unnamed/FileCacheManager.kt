/*
 * Keeps one CachedStore per key in a shared map, guarded by one lock. getOrFetch builds a store
 * through the spec on the first request for a key and reuses it afterwards. loadData and
 * fetchAndInvoke both go through getOrFetch. clearEntry drops the cached store and deletes its
 * file, so the next request builds a fresh store.
 */
package unnamed

import android.content.Context

object FileCacheManager {
    val mutex: ResultChannel = ResultChannel()
    val cache: LinkedHashMap<String, CachedStore> = LinkedHashMap()

    suspend fun clearEntry(context: Context, spec: StoreSpec, key: String) {
        mutex.lock()
        try {
            cache.remove(key)
            // the spec's type decides where the backing file lives
            val file = when (spec.type) {
                0 -> ResultUtils.dataFile(context, key)
                else -> LockUtilsKt.dataFile(context, key)
            }
            file.delete()
        } finally {
            // Unlocking in finally releases the lock even when deleting the file throws.
            mutex.unlock(null)
        }
    }

    suspend fun getOrFetch(context: Context, spec: StoreSpec, key: String): CachedStore {
        mutex.lock()
        try {
            // Lookup and creation run under the same lock, so concurrent callers for one key get
            // the same store.
            return cache[key] ?: (spec.create(context, key) as CachedStore).also { cache[key] = it }
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun loadData(context: Context, spec: StoreSpec, key: String): Any? =
        FlowUtils.firstValue(getOrFetch(context, spec, key).data)

    suspend fun fetchAndInvoke(context: Context, spec: StoreSpec, key: String, transform: DeleteRegistrationsFunction): Any? =
        getOrFetch(context, spec, key).update(transform)
}
