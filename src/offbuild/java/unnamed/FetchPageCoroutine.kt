/*
 * A suspend function object that fetches one feed page through repository.api and wraps the
 * outcome in a Result. Cancellation is rethrown so that coroutine cancellation still propagates,
 * and any other Throwable becomes Result.failure.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class FetchPageCoroutine(
    val repository: ApiRepository,
    val start: Int,
    val end: Int,
    val tag: String,
    val flag: Boolean,
) : suspend (CoroutineScope) -> Result<VideoFeedResponse> {
    override suspend fun invoke(p1: CoroutineScope): Result<VideoFeedResponse> = try {
        Result.success(repository.api.fetchPage(start, end, tag, flag))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
