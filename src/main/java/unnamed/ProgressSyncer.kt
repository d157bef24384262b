/*
 * Wraps each ProgressApi sync call so it runs on the IO dispatcher, and turns any thrown exception
 * into a failed Result instead of letting it propagate. Callers must therefore check the Result,
 * whose success value is Unit.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ProgressSyncer(
    private val api: ProgressApi
) {
    var syncing: Boolean = false

    suspend fun syncAll(): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            api.syncAll()
        }
    }

    suspend fun syncBook(
        courseId: String,
        bookId: String
    ): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            api.syncBook(courseId, bookId)
        }
    }

    suspend fun syncItems(
        items: ArrayList<String>,
        count: Int
    ): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            api.syncItems(items, count)
        }
    }
}
