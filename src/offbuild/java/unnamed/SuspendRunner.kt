/*
 * Runs delegate.execute, then refreshCourses, then syncCourses, stopping at the first failure and
 * returning it as a Result. Each course call is timed and its duration logged.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.time.measureTimedValue

class SuspendRunner(
    private val source: CourseRepository,
    private val delegate: SuspendingStep
) {

    // Each step runs only after the previous one succeeded; cancellation is rethrown.
    suspend operator fun invoke(): Result<Unit> {
        val result = delegate.execute()
        val refreshed: Result<Unit> = if (result.isFailure) {
            Result.failure(result.exceptionOrNull() ?: IllegalStateException("exception is null"))
        } else {
            try {
                result.getOrThrow()
                // getOrThrow turns a failed refresh Result into an exception, which the catches
                // below convert back into a failure.
                val timed = measureTimedValue { source.refreshCourses().getOrThrow() }
                LoggerHolder.logger.log("${timed.duration}")
                Result.success(Unit)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                Result.failure(error)
            }
        }
        // If either the delegate or the refresh failed, syncCourses is never called.
        if (refreshed.isFailure) {
            return Result.failure(refreshed.exceptionOrNull() ?: IllegalStateException("exception is null"))
        }
        return try {
            refreshed.getOrThrow()
            val timed = measureTimedValue { source.syncCourses().getOrThrow() }
            LoggerHolder.logger.log("${timed.duration}")
            Result.success(Unit)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            Result.failure(error)
        }
    }
}
