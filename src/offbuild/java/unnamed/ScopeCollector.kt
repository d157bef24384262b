package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlin.time.Duration.Companion.milliseconds

class ScopeCollector(val owner: AiTutorViewModel, val kind: Int){
    suspend operator fun invoke(scope: CoroutineScope) {
        when(kind){
            0 -> {
                // Collects until the calling scope is cancelled, as does kind 1.
                owner.sessionClient.messages.collect(TutorEventCollector(owner, 1))
            }
            1 -> {
                owner.sessionClient.updates.collect(TutorEventCollector(owner, 2))
            }
            2 -> {
                val r = owner.aiRepository.fetch()
                // On failure, lessonStateStore is left unchanged.
                r.onSuccess { data ->
                    owner.lessonStateStore.update { s ->
                        s.copy(rawMessages = data.messages)
                    }
                }
            }
            3 -> {
                val job = owner.sessionClient
                // Cancelling during this delay skips the shutdown below.
                delay (60000.milliseconds)
                owner.sessionTimer.stop()

                job.endSession()
                job.detach()
                val cur = owner.lessonStateStore.value
                owner.updateLessonState(cur.copy(
                    connectionState = Disconnected,
                    lessonEndReason = LessonEndReason.BackgroundTimeout,
                ))
            }
            else -> {
                val e = owner.sessionTimer.events
                e.upstream.collect(ForwardingCollector(TutorEventCollector(owner, 0), 5))
            }
        }
    }
}
