/*
 * Fetches data from the remote source on the IO dispatcher and wraps the outcome in a Result. A
 * failure is logged along with both parameters. A non-null success is saved to the local store as
 * LocalData with its id and items.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteDataLoader(
    private val remoteSource: ContentFetcher,
    private val localStore: LocalStore
) {

    suspend fun fetchData(param1: String, param2: String): Result<RemoteData?> {
        return withContext(Dispatchers.IO) {
            runCatching {
                remoteSource.fetchData(param1, param2)
            }
                .onFailure { th ->
                    CrashCatcherLogger.d(
                        th,
                        LoadParams("loadTypedWords", param1, param2)
                    )
                }.onSuccess {
                    // A null result is still returned as a success, but nothing is saved.
                    it?.let { rd ->
                        localStore.saveData(
                            param1,
                            param2,
                            LocalData(id = rd.id, items = rd.items)
                        )
                    }
                }
        }
    }
}
