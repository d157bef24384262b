/*
 * Routes one flow's values to the tutor view model, chosen by the kind fixed at construction. Kind
 * 0 takes an Int countdown of free-talk seconds, kind 1 takes chat events, and any other kind
 * takes a parse failure. Parse failures are reported to the crash reporter and every analytics
 * client. All paths read the owner's state and write it back through setState.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import timber.log.Timber

internal class TutorEventCollector(
    private val owner: AiTutorViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> onCountChanged(value as Int)
            1 -> handleEvent(value as ChatEvent)
            else -> {
                // A null value reaches the elvis and throws NoWhenBranchMatchedException, while a
                // non-null value of another type fails the cast.
                val parseFailure = value as ParseFailure? ?: throw NoWhenBranchMatchedException()
                val errorReporter = owner.errorReporter
                val cause = parseFailure.error
                errorReporter.crashReporter.report(cause)
                val description = "Incoming data parse failed | topic=${parseFailure.topic} | error=${cause.message}"
                val params = mapOf(
                    "place" to "ai_tutor_conversation_room",
                    "cause" to "parsing_failure",
                    "description" to description,
                )
                // On a duplicate key the right-hand map wins, so params would override the
                // category entry.
                val properties = mapOf("category" to "tech") + params
                for (tracker in errorReporter.analytics.clients) {
                    // A failing tracker must not stop the others.
                    try {
                        tracker.logEvent("andr_tech_error", properties)
                    } catch (e: Exception) {
                        tracker.name
                        Timber.e(tracker.name)
                    }
                }
            }
        }
    }

    private suspend fun onCountChanged(count: Int) {
        val state = owner.state
        owner.setState(
            state.value.copy(freeTalkRemainingSeconds = count)
        )
        // The check runs after the new count is written. For example, a count of 0 while not
        // paused calls handleFreeTalkBudget, but a negative count while paused only updates the
        // state.
        if (count <= 0 && !state.value.isFreeTalkPaused) {
            owner.handleFreeTalkBudget()
        }
    }

    private suspend fun handleEvent(event: ChatEvent) {
        val state = owner.state
        val lesson = owner.lesson
        val sessionTimer = owner.sessionTimer
        // This snapshot is taken before any writes, so the connected check below sees the state
        // from before this event.
        val currentState = state.value
        when (event) {
            SessionStarted -> {
                // The clock, the analytics event and the timer start only on the first
                // SessionStarted while disconnected, and a repeat start skips them.
                if (!currentState.isConnected) {
                    owner.elapsedClock.start()
                    val level = Level.fromCode(lesson.levelId)
                    val course = currentState.course?.let { formatLanguagePair(it) }
                    val params = mapOf(
                        "lesson" to lesson.lessonTitle,
                        "course" to (course ?: "none"),
                        "level" to level.id,
                        "lesson_state" to getStatusName(TutorLessonStage.Started),
                        "ai_tutor_mode" to toLengthLabel(lesson.aiTutorMode),
                    )
                    val properties = mapOf("category" to "learning") + params
                    for (tracker in owner.analyticsTracker.analytics.clients) {
                        // A failing tracker must not stop the others.
                        try {
                            tracker.logEvent("learn_ai_lesson_speaking_started", properties)
                        } catch (e: Exception) {
                            tracker.name
                            Timber.e(tracker.name)
                        }
                    }
                    if (owner.sessionActive) {
                        // The used seconds are copied from the timer's elapsed value before the
                        // loop may be relaunched.
                        owner.freeTalkSecondsUsed = sessionTimer.elapsed.seconds.value
                        // A new loop is launched when there is no job or the old one has finished,
                        // and a job that is still active is left running.
                        val job = sessionTimer.job
                        if (job != null) {
                            if (!job.isActive) {
                                sessionTimer.job = sessionTimer.scope.launch {
                                    sessionTimerLoop(sessionTimer)
                                }
                            }
                        } else {
                            sessionTimer.job = sessionTimer.scope.launch {
                                sessionTimerLoop(sessionTimer)
                            }
                        }
                    }
                }
                // This reads state.value again rather than the snapshot, and the microphone state
                // is applied only after isConnected is set.
                owner.setState(state.value.copy(isConnected = true))
                owner.applyMicrophoneState()
            }
            SessionEnd -> {
                // The state is written only when an end reason is present.
                if (currentState.hasLessonEndReason()) {
                    owner.setState(currentState.copy(lessonEndReason = null))
                }
            }
            is MessageSuccess -> owner.handleTurnMessage(event.message)
            // The suggestion is shown as a hint: its text and translation, with no details.
            is SuggestionResult -> owner.appendUserMessage(HintPayload(event.data.text, null, event.data.translation))
            // The skills step's clear event is a ChatEvent too; the tutor's session never sends it.
            SkillsCleared -> Unit
        }
    }
}
