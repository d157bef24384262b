package unnamed

import java.util.concurrent.CancellationException

/**
 * Loads lessons and, if any were loaded, passes them on in two further steps.
 */
class LessonSyncer(
    private val repository: CandidateSource,
    private val dispatcher: ContentRepository
) {
    /**
     * Loads lessons, dispatches them and then saves them.
     * A failure of the dispatch step is ignored.
     *
     * @return Result indicating success or error
     */
    suspend fun fetchLessons(): Result<Unit> = try {
        val lessons = RetryHelper.retryDefault { repository.loadAllLessons(null) }
        // With no lessons there is nothing to dispatch or save; this still counts as success.
        if (lessons.isEmpty()) return Result.success(Unit)

        // Only cancellation escapes this step; other failures are dropped
        try {
            RetryHelper.retryDefault { dispatcher.dispatch(lessons) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
        }
        // Runs even when dispatch failed; a save failure becomes Result.failure.
        RetryHelper.retryDefault { repository.saveLessons(lessons) }

        Result.success(Unit)
    } catch (e: CancellationException) {
        // Rethrown rather than wrapped, so the caller's cancellation still propagates.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
