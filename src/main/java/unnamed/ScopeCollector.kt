package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlin.time.Duration.Companion.milliseconds

internal class ScopeCollector(val owner: AiTutorViewModel, val kind: Int){
    suspend operator fun invoke(scope: CoroutineScope) {
        when(kind){
            0 -> {
                // Collects until the calling scope is cancelled, as does kind 1.
                owner.messageQueue.events.collect(TutorEventCollector(owner, 1))
            }
            1 -> {
                owner.messageQueue.errors.collect(TutorEventCollector(owner, 2))
            }
            2 -> {
                val r = owner.aiRepository.fetch()
                // On failure, the state is left unchanged.
                r.onSuccess { data ->
                    owner.stateFlow.update { s ->
                        s.copy(rawMessages = data.messages)
                    }
                }
            }
            3 -> {
                val job = owner.messageQueue
                // Cancelling during this delay skips the shutdown below.
                delay (60000.milliseconds)
                owner.sessionTimer.stop()

                job.endSession()
                job.detach()
                val cur = owner.stateFlow.value
                owner.setState(cur.copy(
                    isRoomDisconnected = true,
                    lessonEndReason = LessonEndReason.Interrupted,
                ))
            }
            else -> {
                owner.sessionTimer.events.collect(TutorEventCollector(owner, 0))
            }
        }
    }
}
