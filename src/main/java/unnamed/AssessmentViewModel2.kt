/*
 * Runs an assessment screen. On creation it connects to a remote session for the current course,
 * then turns UI and connection events into state updates, analytics events and navigation. Screen
 * state lives in stateFlow, and one ElapsedTimer is shared by the start, finish and exit paths.
 * Every way out goes through exitAssessment, which logs analytics and then navigates back: a
 * failed connect, an Error event, an exit click or a confirmed leave.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import timber.log.Timber

internal class AssessmentViewModel2(
    val input: PlacementTestCallInput,
    val navigator: AchievementsPresenter,
    val remoteSource: RemoteDataSource,
    val repository: AssessmentRepository,
    val assessmentAnalytics: CourseInfo,
) : BaseViewModel2<AssessmentState, AssessmentEvent>(AssessmentState(stage = AssessmentStage.Start)) {

    /**
     * Started on TestStarted and stopped on Finished, and exitAssessment reads it on every exit
     * path, so a duration is reported even when the user leaves early.
     */
    val timer = ElapsedTimer()

    init {
        // The timer is reset before the connect is launched. The connect runs asynchronously, so
        // construction returns before any connection exists.
        timer.startedAt = 0L

        viewModelScope.launch {
            connectAssessment()
        }
    }

    override suspend fun handleEvent(event: AssessmentEvent) {
        when (event) {
            is AssessmentEvent.ExitClicked -> {
                exitAssessment()
            }

            is AssessmentEvent.Intro -> {
                events.send(AssessmentEffect.Intro)
                val course = repository.currentCourse().course
                assessmentAnalytics.track(
                    "gen_assessment_intro_clicked",
                    "general",
                    mapOf("course" to course.formatLanguagePair()),
                )
            }

            is AssessmentEvent.TestStarted -> {
                // Marks the test as begun. exitAssessment later reports testStarted, which tells a
                // leave before the start apart from a leave during the test.
                stateFlow.update { it.copy(stage = AssessmentStage.Loading, testStarted = true) }
                timer.start()
                val course = repository.currentCourse().course
                assessmentAnalytics.track(
                    "gen_assessment_test_started",
                    "general",
                    mapOf("course" to course.formatLanguagePair()),
                )
            }

            is AssessmentEvent.Stop -> {
                val course = repository.currentCourse().course
                assessmentAnalytics.track(
                    "gen_assessment_stop_clicked",
                    "general",
                    mapOf("course" to course.formatLanguagePair()),
                )
                // Only opens the stop dialog. Leaving happens later through LeaveConfirmed, while
                // ContinueClicked or CancelClicked hide the dialog again.
                stateFlow.update { it.copy(dialog = AssessmentDialog.StopConfirmation) }
            }

            is AssessmentEvent.BackPressed -> {
                // Opens the same dialog as Stop but sends no stop analytics event.
                stateFlow.update { it.copy(dialog = AssessmentDialog.StopConfirmation) }
            }

            is AssessmentEvent.Error -> {
                assessmentAnalytics.track(
                    "andr_tech_error",
                    "tech",
                    mapOf(
                        "place" to "placement_test",
                        "cause" to event.error,
                        "description" to "LiveKit connect failed | error=" + event.error,
                    ),
                )
                // The error is tracked first, then the screen leaves through the same path as a
                // user exit, which also tracks an exit event.
                exitAssessment()
            }

            is AssessmentEvent.Finished -> {
                // The timer is stopped before the 2000 ms pause, and elapsedSeconds is read after
                // it. The completion time in the result is also taken after the pause.
                timer.stop()
                delay(2000L)
                val result = AssessmentResult(
                    AssessmentCompleted,
                    input.source,
                    Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()),
                )
                val duration = timer.elapsedSeconds()
                val course = repository.currentCourse().course
                assessmentAnalytics.track(
                    "gen_assessment_test_finished",
                    "general",
                    mapOf(
                        "duration" to duration.toString(),
                        "course" to course.formatLanguagePair(),
                    ),
                )
                navigator.navigate(AssessmentResultRoute(result))
            }

            is AssessmentEvent.ConnectionChanged -> {
                // Disconnected and Failed both rerun the whole connect, which sets the stage back
                // to Connecting. If that reconnect throws, the screen exits. Connected needs no
                // action.
                when (event.status) {
                    ConnectionStatus.Disconnected -> connectAssessment()
                    ConnectionStatus.Failed -> connectAssessment()
                    ConnectionStatus.Connected -> Unit
                }
            }

            is AssessmentEvent.DataReceived -> {
                // The latest message replaces the previous one, and the counter grows only for
                // kind "main". For example, a count of 3 with a "main" message becomes 4, while
                // any other kind leaves it at 3.
                val message = primaryFormat.decodeFromString(AgentMessage.serializer(), event.data)
                stateFlow.update {
                    it.copy(
                        message = message,
                        mainMessageCount = if (message.kind == "main") it.mainMessageCount + 1 else it.mainMessageCount,
                    )
                }
            }

            is AssessmentEvent.LeaveConfirmed -> {
                exitAssessment()
            }

            AssessmentEvent.OptionsClicked -> {
                stateFlow.update { it.copy(dialog = AssessmentDialog.Options) }
            }

            // DialogDismissed, ContinueClicked and CancelClicked all reset the dialog to Hidden.
            AssessmentEvent.DialogDismissed -> {
                stateFlow.update { it.copy(dialog = AssessmentDialog.Hidden) }
            }

            AssessmentEvent.ContinueClicked -> {
                stateFlow.update { it.copy(dialog = AssessmentDialog.Hidden) }
            }

            AssessmentEvent.CancelClicked -> {
                stateFlow.update { it.copy(dialog = AssessmentDialog.Hidden) }
            }
        }
    }

    private suspend fun exitAssessment() {
        val source = input.source
        val course = repository.currentCourse().course
        val state = stateFlow.value
        val duration = timer.elapsedSeconds()
        // For example, an onboarding source sends placement "onboarding", user_had_assessment
        // "false" and free "true". A default source with hadEarly set sends "for you", "true" and
        // "false".
        val isDefaultSource = input.source is PlacementTestSourceDefault
        assessmentAnalytics.track(
            "gen_assessment_exit_clicked",
            "general",
            mapOf(
                "placement" to when (source) {
                    is PlacementTestSourceDefault -> "for you"
                    is PlacementTestSourceOnboarding -> "onboarding"
                },
                "user_had_assessment" to (isDefaultSource && input.hadEarly).toString(),
                "free" to (!isDefaultSource).toString(),
                "test_started" to state.testStarted.toString(),
                "duration" to duration.toString(),
                "course" to course.formatLanguagePair(),
            ),
        )

        // Navigation happens only after tracking returns. track catches each tracker's Exception,
        // so one failing tracker does not block leaving.
        navigator.back()
    }

    private suspend fun connectAssessment() {
        stateFlow.update { it.copy(stage = AssessmentStage.Connecting) }
        val addedCourse = repository.currentCourse()
        // The connect runs on the IO dispatcher. CancellationException is rethrown so that
        // cancelling viewModelScope still stops this coroutine, and every other Throwable becomes
        // a failed Result.
        val result = try {
            Result.success(withContext(Dispatchers.IO) { remoteSource.connect(addedCourse) })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // On success the connection and course are stored, but the stage is left as Connecting. On
        // failure nothing is stored, and the screen exits.
        result.onSuccess { connection ->
            setState(stateFlow.value.copy(connection = connection, course = addedCourse.course))
        }
        if (result.exceptionOrNull() != null) {
            exitAssessment()
        }
    }

    // Sends the event to every tracker; a failing tracker does not stop the others.
    private fun CourseInfo.track(event: String, category: String, params: Map<String, String>) {
        // category is added last, so it replaces any "category" entry already in params.
        val properties = params + ("category" to category)
        for (tracker in analytics.trackers) {
            try {
                tracker.logEvent(event, properties)
            } catch (e: Exception) {
                // Only the tracker name is logged, and the exception itself is dropped. Errors
                // that are not Exceptions are not caught and escape the loop.
                Timber.e(tracker.name)
            }
        }
    }

    companion object {
        /** The creation extra of the assessment's route: its input. */
        @JvmField val INPUT_KEY = object : CreationExtras.Key<PlacementTestCallInput> {}
    }
}
