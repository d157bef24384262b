/*
 * Runs one of five coroutine jobs for an AiTutorViewModel, chosen by kind. Three of them pass
 * queue events, queue errors or session timer events to a TutorEventCollector. One loads messages
 * from the repository into the state, and one ends the session after a delay. Each branch suspends
 * until its collection or work finishes, and the scope argument is not used.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlin.time.Duration.Companion.milliseconds

internal class ScopeCollector(val owner: AiTutorViewModel, val kind: Int){
    suspend operator fun invoke(scope: CoroutineScope) {
        when(kind){
            0 -> {
                owner.messageQueue.events.collect(TutorEventCollector(owner, 1))
            }
            1 -> {
                owner.messageQueue.errors.collect(TutorEventCollector(owner, 2))
            }
            2 -> {
                val result = owner.aiRepository.fetch()
                // On failure, the state is left unchanged.
                result.onSuccess { data ->
                    owner.stateFlow.update { state ->
                        state.copy(rawMessages = data.messages)
                    }
                }
            }
            3 -> {
                val client = owner.messageQueue
                // After 60 seconds the timer stops, then the session is ended and detached, and
                // the state is marked disconnected with an interrupted end reason.
                delay (60000.milliseconds)
                owner.sessionTimer.stop()

                client.endSession()
                client.detach()
                val cur = owner.stateFlow.value
                owner.setState(cur.copy(
                    isRoomDisconnected = true,
                    lessonEndReason = LessonEndReason.Interrupted,
                ))
            }
            else -> {
                // Any kind other than 0 to 3 lands here and collects timer events with collector
                // kind 0.
                owner.sessionTimer.events.collect(TutorEventCollector(owner, 0))
            }
        }
    }
}
