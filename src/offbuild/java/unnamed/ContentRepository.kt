/*
 * Runs product API lookups and the default-key read on Dispatchers.IO, so callers may suspend from
 * any dispatcher. fetchForRequest turns a BillingProductType into its product string, then does
 * the same lookup as fetchByKey.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContentRepository(
    private val repository: ProductApi,
    private val keyFactory: BillingProductTypes
) {
    suspend fun fetchResource(key: String) = withContext(Dispatchers.IO) {
        repository.fetchResource(key)
    }

    suspend fun fetchDefault() = withContext(Dispatchers.IO) {
        keyFactory.defaultKey()
    }

    suspend fun fetchForRequest(request: BillingProductType) = fetchByKey(
        BillingProductTypes.toProductString(request)
    )

    suspend fun fetchByKey(key: String) = withContext(Dispatchers.IO) {
        repository.fetchByKey(key)
    }
}
