package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * Connects on creation and drives the placement test to its result. Every exit path tracks an exit
 * event, then navigates back.
 */
class AssessmentViewModel2(
    val input: PlacementTestCallInput,
    val navigator: AchievementsPresenter,
    val effects: RemoteDataSource,
    val repository: AssessmentRepository,
    val courseInfo: CourseInfo,
) : BaseViewModel2<AssessmentState, AssessmentEvent>(AssessmentState(stage = AssessmentStage.Start)) {

    val timer = ElapsedTimer()

    init {
        // Sets a known start before any exit path can read the duration, including an exit before
        // the test starts.
        timer.startTime = 0L

        // Connecting begins as soon as the view model exists, before any user event.
        viewModelScope.launch {
            connectAssessment()
        }
    }

    override suspend fun process(event: AssessmentEvent) {
        when (event) {
            is AssessmentEvent.ExitClicked -> {
                exitAssessment()
            }

            is AssessmentEvent.Intro -> {
                _effects.send(AssessmentEffect.Intro)
                val course = repository.currentCourse().course
                courseInfo.track(
                    "gen_assessment_intro_clicked",
                    "general",
                    mapOf("course" to course.formatLanguagePair()),
                )
            }

            is AssessmentEvent.TestStarted -> {
                // The exit event later reports this testStarted flag.
                _stateFlow.update { it.copy(stage = AssessmentStage.Loading, testStarted = true) }
                timer.start()
                val course = repository.currentCourse().course
                courseInfo.track(
                    "gen_assessment_test_started",
                    "general",
                    mapOf("course" to course.formatLanguagePair()),
                )
            }

            is AssessmentEvent.Stop -> {
                val course = repository.currentCourse().course
                courseInfo.track(
                    "gen_assessment_stop_clicked",
                    "general",
                    mapOf("course" to course.formatLanguagePair()),
                )
                _stateFlow.update { it.copy(dialog = AssessmentDialog.StopConfirmation) }
            }

            is AssessmentEvent.BackPressed -> {
                // Back opens the same confirmation as Stop but sends no analytics event.
                _stateFlow.update { it.copy(dialog = AssessmentDialog.StopConfirmation) }
            }

            is AssessmentEvent.Error -> {
                courseInfo.track(
                    "andr_tech_error",
                    "tech",
                    mapOf(
                        "place" to "placement_test",
                        "cause" to event.error,
                        "description" to "LiveKit connect failed | error=" + event.error,
                    ),
                )
                // The failure is logged first. The normal exit path then tracks the exit as well.
                exitAssessment()
            }

            is AssessmentEvent.Finished -> {
                // Stopping the timer before the two-second pause keeps the pause out of the
                // reported duration.
                timer.stop()
                delay(2000L)
                val result = AssessmentResult(
                    AssessmentCompleted,
                    input.source,
                    eqb.Z(y48.a.a(), tnb.E()),
                )
                val duration = timer.elapsedSeconds()
                val course = repository.currentCourse().course
                courseInfo.track(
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
                when (event.status) {
                    // Both a drop and a failure start a new connect, which moves the stage back to
                    // Connecting.
                    ConnectionStatus.Disconnected -> connectAssessment()
                    ConnectionStatus.Failed -> connectAssessment()
                    ConnectionStatus.Connected -> Unit
                }
            }

            is AssessmentEvent.DataReceived -> {
                val message = oh8.d.b(event.data, AgentMessage.serializer())
                // Only messages of kind "main" raise mainMessageCount. Every message, of any kind,
                // replaces the current one.
                _stateFlow.update {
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
                _stateFlow.update { it.copy(dialog = AssessmentDialog.Options) }
            }

            AssessmentEvent.DialogDismissed -> {
                _stateFlow.update { it.copy(dialog = AssessmentDialog.Hidden) }
            }

            AssessmentEvent.ContinueClicked -> {
                _stateFlow.update { it.copy(dialog = AssessmentDialog.Hidden) }
            }

            AssessmentEvent.CancelClicked -> {
                _stateFlow.update { it.copy(dialog = AssessmentDialog.Hidden) }
            }
        }
    }

    private suspend fun exitAssessment() {
        val source = input.source
        val course = repository.currentCourse().course
        val state = _stateFlow.value
        val duration = timer.elapsedSeconds()
        // user_had_assessment is true only for the default source with hadEarly set. Any other
        // source is reported as free.
        val isDefaultSource = input.source is PlacementTestSourceDefault
        courseInfo.track(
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

        navigator.back()
    }

    private suspend fun connectAssessment() {
        _stateFlow.update { it.copy(stage = AssessmentStage.Connecting) }
        val addedCourse = repository.currentCourse()
        // Cancellation is rethrown so a cancelled scope stops here instead of counting as a failed
        // connect and exiting.
        val result = try {
            Result.success(withContext(et4(0)) { effects.connect(addedCourse) })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onSuccess { connection ->
            setState(_stateFlow.value.copy(connection = connection, course = addedCourse.course))
        }
        // Any connect failure ends the assessment, and no retry happens here.
        if (result.exceptionOrNull() != null) {
            exitAssessment()
        }
    }

    // Sends the event to every tracker; a failing tracker does not stop the others.
    private fun CourseInfo.track(event: String, category: String, params: Map<String, String>) {
        // category is added last, so it replaces any "category" key already in params.
        val properties = params + ("category" to category)
        for (tracker in analytics.trackers) {
            try {
                tracker.track(event, properties)
            } catch (e: Exception) {
                // Only the tracker name is logged, and the exception itself is dropped.
                AppLogger.tree.log(tracker.name)
            }
        }
    }
}
