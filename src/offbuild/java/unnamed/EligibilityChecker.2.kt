/*
 * Fetches lessons, runs the check, then reads its result as a Boolean, wrapping any failure except
 * cancellation in a failed Result.
 */
package unnamed

import java.util.concurrent.CancellationException

class EligibilityChecker(
    val firstStep: Checker,
    val secondStep: LessonSyncer
) {
    suspend fun runSteps(): Result<Boolean> {
        return try {
            secondStep.fetchLessons()
            firstStep.check()
            Result.success(firstStep.result().asBoolean())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
