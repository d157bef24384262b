/*
 * Wraps four SpeakingLessonApi calls so that each returns a Result instead of throwing. Coroutine
 * cancellation still propagates, so the caller's scope can stop normally.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class SafeApiCaller2(private val api: SpeakingLessonApi) {

    // Cancellation is rethrown; any other failure is wrapped in the result.
    suspend fun loadSafely() = try {
        Result.success(api.fetchLessonInfo(1))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    suspend fun searchSafely(reason: String) = try {
        // The request body is built inside the try, so an exception while constructing it also
        // ends up as a failure result.
        Result.success(api.fetchCertificate(1, PlacementCertificateRequest(reason)))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    suspend fun fetchSafely(sessionId: String) = try {
        Result.success(api.fetchFeedback(1, sessionId))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    suspend fun submitSafely(lessonId: String, duration: String) = try {
        Result.success(api.startTest(1, PlacementTestStartRequest(lessonId, duration)))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
