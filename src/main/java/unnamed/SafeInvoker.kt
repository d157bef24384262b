/*
 * Wraps the progress-tab fetch so failures come back as a Result.
 */
package unnamed

import java.util.concurrent.CancellationException

class SafeInvoker(
    private val delegate: ProgressTabFetcher
) {
    suspend fun invokeSafely(): Result<ProgressTabModel> {
        // Cancellation is rethrown rather than stored, so it keeps propagating.
        return runCatching {
            delegate.fetchProgressTab()
        }.onFailure { throwable ->
            when (throwable) {
                is CancellationException -> throw throwable
            }
        }
    }

}
