/*
 * Runs initialization through a shared runner and reports the outcome as a Result instead of
 * throwing.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class AsyncInitializer(
    private val scope: CoroutineScope,
    private val context: Context
) {
    private var pendingJob: Job? = null

    // Shared runner, so concurrent callers await the same initialization.
    private val deferredResult: FlowUtils = FlowUtils {
        pendingJob = null
        null
    }

    /**
     * Awaits the shared run. Any failure becomes Result.failure, except CancellationException,
     * which is rethrown so coroutine cancellation still reaches the caller.
     */
    suspend fun initialize(): Result<Unit> {
        return try {
            deferredResult.launchShared(Unit).await()
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
