package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs a flag check and two repository checks in order on the IO dispatcher.
 * Returns false as soon as one of them fails.
 */
class EligibilityChecker(
    private val repository: LessonRepository,
    private val pipeline: Clock2
) {

    /**
     * The repository checks run only after the flag passes, so a missing flag never reaches the
     * repository.
     */
    suspend fun isEligible(): Boolean {
        val hasFlag = withContext(Dispatchers.IO) {
            unnamed.FlagFetchCoroutine(type = 1)
        }.also { pipeline.process(it) }.enabled

        if (!hasFlag) return false

        val banned = withContext(Dispatchers.IO) {
            repository.checkState(state = 3)
        }
        if (banned) return false

        val freeFlow = withContext(Dispatchers.IO) {
            repository.checkState(state = 6)
        }

        // Eligible only when the state 6 check returns false.
        return freeFlow.not()
    }
}
