/*
 * Wraps one fallback call and three remote tutor calls so each returns a Result instead of
 * throwing; fetchWithParams packs its three strings into a StartAiTutorLessonRequest.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class SafeApiCaller3(val api: AiTutorRemoteSource, val fallback: FallbackUseCase) {
    suspend fun callFallback() = runCatchingCoroutine { fallback() }
    suspend fun fetchByKey(key: String) = runCatchingCoroutine { api.fetchLessons(key) }
    suspend fun fetchById(id: Long) = runCatchingCoroutine { api.fetchFeedback(id) }
    suspend fun fetchWithParams(id: Long, lang: String, trans: String, avatar: String) =
        runCatchingCoroutine { api.startLesson(id, StartAiTutorLessonRequest(lang, trans, avatar)) }

    // Wraps the outcome in a Result, but lets coroutine cancellation propagate
    private inline fun <T> runCatchingCoroutine(block: () -> T): Result<T> =
        try {
            Result.success(block())
        } catch (e: CancellationException) {
            // Caught before the Throwable branch and rethrown, so a cancelled coroutine stops
            // instead of becoming a failure Result.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
}
