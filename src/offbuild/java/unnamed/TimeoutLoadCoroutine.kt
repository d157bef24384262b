package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Ожидание загрузки: каждая попытка ограничена 5 с; если все попытки не удались,
 * состояние экрана переводится в состояние долгого ожидания.
 */
internal class TimeoutLoadCoroutine(
    private val session: AssessmentViewModel,
) {

    /**
     * The course is loaded once, outside the retried block, so only the waiting is repeated.
     */
    val run: suspend CoroutineScope.() -> Unit = {
        val assessmentStateFlow = session.state
        val data = session.courseProvider.load().course

        // Cancellation is rethrown, any other failure is kept as the result
        val result = try {
            retry(RetryPolicy(4, 200L)) {
                // A null from withTimeoutOrNull is turned into an error so that a timed-out
                // attempt fails and counts toward the retry policy.
                withTimeoutOrNull(5000.milliseconds) { TimeoutLoadCoroutineRun(session, data) }
                    ?: error("Timeout")
            }
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        if (result.exceptionOrNull() != null) {
            // The long-wait event is sent only when the error field already holds a LoadingState,
            // before it is replaced below.
            if (assessmentStateFlow.value.errorMessage is LoadingState) {
                val dispatcher = session.analytics.dispatcher
                val params = plusEntry("category", "general", mapOf("course" to data.analyticsName()))
                for (provider in dispatcher.providers) {
                    try {
                        provider.logEvent("gen_assessment_long_wait_screen_viewed", params)
                    } catch (e: Exception) {
                        // A failing provider is only logged, the others still receive the event
                        provider.name
                        Logs.logger.log()
                    }
                }
            }

            // If another writer changes the state between the read and compareAndSet, the copy is
            // rebuilt from the newer value, so their changes to other fields are kept.
            while (true) {
                val currentState = assessmentStateFlow.value
                val updatedState = currentState.copy(errorMessage = LoadingState(true))

                if (assessmentStateFlow.compareAndSet(currentState, updatedState)) {
                    break
                }
            }
        }
    }
}
