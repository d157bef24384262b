/*
 * Runs a lesson feedback screen that starts loading as soon as it is created. The init block
 * launches three coroutines: a timer that opens a slow-loading dialog, a three-second animation
 * that moves loadingStep forward, and a feedback fetch with retries. If the fetch succeeds, it
 * cancels the timer, waits for the animation, sets loadingStep to 3 and, one second later,
 * switches to the loaded stage. If it fails, it cancels the timer and shows an error dialog. After
 * that, UI events move stageProgress through the ScaffoldState entries, open dialogs or leave
 * through navigator, and each outcome and exit is logged to every analytics listener.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * The screen starts in loading with no dialog, on the Praise step and at loadingStep 0. A
 * variantKey that fromKey cannot resolve falls back to DefaultFeedbackVariant.
 */
internal class LessonFeedbackViewModel(
    private val request: FeedbackRequest,
    private val host: ConfigRequest,
    val navigator: AchievementsPresenter,
    private val repository: FeedbackRepository,
    private val analytics: AnalyticsHolder,
) : StateFlowHolder<LessonFeedbackState>(
    initialState = LessonFeedbackState(
        stage = LoadingStage,
        dialog = NoDialog,
        stageProgress = ScaffoldState.Praise,
        variant = FeedbackVariant.fromKey(request.variantKey) ?: DefaultFeedbackVariant,
        feedback = null,
        loadingStep = 0,
    )
) {

    companion object {
        private val STEP_DELAY = 1.seconds
    }

    // Shows the slow-loading dialog unless the feedback arrives first.
    private var timeoutJob: Job?

    // Steps through the loading indicator; awaited before the feedback is shown.
    private val loadingSequenceJob: Job?

    init {
        timeoutJob = viewModelScope.launch {
            scheduleReminder()
        }
        loadingSequenceJob = viewModelScope.launch {
            runLoadingSequence()
        }
        // submitFeedback is launched last, so both job fields are already assigned by the time it
        // cancels or joins them.
        viewModelScope.launch {
            submitFeedback()
        }
    }

    /**
     * Any event that is not a FeedbackEvent fails this cast and throws.
     */
    override suspend fun onEvent(event: Any) {
        this@LessonFeedbackViewModel.handleEvent(event as FeedbackEvent)
    }

    private suspend fun handleEvent(event: FeedbackEvent) {
        val stage = state.value.stage

        when (event) {
            is FeedbackEvent.Open -> {
                // While loading, Open asks for exit confirmation. Once loaded, it logs the close
                // with the name of the current step and then navigates away.
                when (stage) {
                    LoadingStage -> showExitDialog()
                    LoadedStage -> trackFeedbackClosed(
                        when (state.value.stageProgress) {
                            ScaffoldState.Praise -> "praise"
                            ScaffoldState.StrongestSkill -> "strongest_skill"
                            ScaffoldState.NeedsPractice -> "needs_practice"
                            ScaffoldState.KeyTakeaway -> "key_takeaway"
                        }
                    ).also { emitNavigation() }
                }
            }

            is FeedbackEvent.Retry -> {
                // Retry is ignored while any dialog is showing. Otherwise it acts as a back
                // action.
                if (state.value.dialog !is NoDialog) return

                when (stage) {
                    LoadingStage -> showExitDialog()
                    LoadedStage -> goToPreviousStep()
                }
            }

            is FeedbackEvent.Loading -> {
                trackFeedbackClosed("loading")
                emitNavigation()
            }

            is FeedbackEvent.Submit,
            is FeedbackEvent.Skip,
            is FeedbackEvent.Dismiss -> state.update { it.copy(dialog = NoDialog) }

            is FeedbackEvent.Error -> {
                trackFeedbackClosed("error")
                emitNavigation()
            }

            is FeedbackEvent.Reset -> viewModelScope.launch {
                // This restart runs on its own job, not loadingSequenceJob. It sets loadingStep to
                // 1 and then 2 but never resets it to 0.
                runLoadingSequence()
            }

            is FeedbackEvent.Next -> {
                // Next moves forward until the last entry. With four entries, lastIndex is 3, so
                // Next on ordinal 3 leaves the screen.
                if (state.value.stageProgress.ordinal < ScaffoldState.entries.lastIndex) {
                    goToNextStep()
                } else if (state.value.stageProgress.ordinal == ScaffoldState.entries.lastIndex) {
                    emitNavigation()
                }
            }

            is FeedbackEvent.Navigate -> {
                when (event.target) {
                    FeedbackTarget.Back -> goToPreviousStep()
                    FeedbackTarget.Forward -> goToNextStep()
                }
            }

            is FeedbackEvent.Close -> emitNavigation()
        }
    }

    /**
     * With no next lesson the screen simply closes. Otherwise it navigates to that lesson's
     * after-lesson flow.
     */
    private fun emitNavigation() {
        val nextLesson = request.nextLesson
        if (nextLesson == null) {
            navigator.close()
        } else {
            navigator.navigate(AfterLessonInput(nextLesson))
        }
    }

    private suspend fun submitFeedback() {
        // The fetch goes through withRetry. Cancellation is rethrown so that leaving the screen
        // stops the coroutine instead of being logged as a generation failure.
        val result: Result<LessonFeedback> = try {
            Result.success(withRetry(RetryPolicy(3, 1000L)) { host.fetchFeedback(request) })
        } catch (e: CancellationException) {
            throw e
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }

        result.onSuccess { feedback ->
            timeoutJob?.cancel()
            timeoutJob = null
            // Joining here keeps the steps in order: 1, then 2, then 3, even when the fetch is
            // fast. A fetch that finishes at 0.5s gives step 3 at about 3s and the loaded stage at
            // about 4s.
            loadingSequenceJob?.join()
            state.update { it.copy(feedback = feedback, loadingStep = 3) }
            delay(STEP_DELAY)
            // Clearing the dialog also hides a slow-loading or exit dialog that opened during
            // loading.
            state.update { it.copy(stage = LoadedStage, dialog = NoDialog) }

            val profile = repository.currentProfile()
            val hasRecommendation = state.value.feedback?.recommendation != null
            val eventParams = mapOf(
                "course" to courseAnalyticsName(profile.course),
                "lesson" to request.lessonId,
                "level" to profile.level.id,
                "ai_tutor_mode" to tutorModeAnalyticsName(request.tutorMode),
                "place" to "in_app",
                "number_of_interactions" to request.interactionCount.toString(),
                "has_recommendation" to hasRecommendation.toString()
            )

            logEvent(
                name = "learn_ai_lesson_feedback_viewed",
                params = mapOf("category" to "learning") + eventParams,
            )
        }.onFailure { throwable ->
            timeoutJob?.cancel()
            timeoutJob = null
            // The failure event has no tutor mode or interaction count. It carries the exception
            // message, or "none" when the message is null.
            val profile = repository.currentProfile()
            val eventParams = mapOf(
                "course" to courseAnalyticsName(profile.course),
                "lesson" to request.lessonId,
                "level" to profile.level.id,
                "place" to "in_app",
                "error_type" to "generation_failed",
                "error_message" to (throwable.message ?: "none")
            )

            logEvent(
                name = "learn_ai_lesson_feedback_error_shown",
                params = mapOf("category" to "learning") + eventParams,
            )
            // From this dialog, an Error event logs "error" and leaves the screen.
            state.update { it.copy(dialog = ErrorDialog) }
        }
    }

    private suspend fun runLoadingSequence() {
        delay(STEP_DELAY)
        state.update { it.copy(loadingStep = 1) }
        delay(STEP_DELAY)
        state.update { it.copy(loadingStep = 2) }
        delay(STEP_DELAY)
    }

    private suspend fun scheduleReminder() {
        // ExtendedTutorMode waits three minutes before warning; every other mode waits one minute.
        val duration = when (request.tutorMode) {
            ExtendedTutorMode -> 3.minutes
            else -> 1.minutes
        }

        kotlinx.coroutines.delay(duration)
        // This runs only if submitFeedback has not cancelled the job first, and it replaces
        // whatever dialog is showing.
        state.update { it.copy(dialog = SlowLoadingDialog) }
    }

    private fun showExitDialog() {
        state.update { it.copy(dialog = ExitDialog) }
    }

    private fun goToNextStep() {
        // The bound check means Forward on the last step does nothing, unlike Next, which
        // navigates away.
        if (state.value.stageProgress.ordinal < ScaffoldState.entries.lastIndex) {
            state.update {
                it.copy(stageProgress = ScaffoldState.entries[state.value.stageProgress.ordinal + 1])
            }
        }
    }

    private fun goToPreviousStep() {
        // On the first step, Back and Retry leave stageProgress unchanged.
        if (state.value.stageProgress.ordinal > 0) {
            state.update {
                it.copy(stageProgress = ScaffoldState.entries[state.value.stageProgress.ordinal - 1])
            }
        }
    }

    /**
     * screen records where the user left: a step name, "loading" or "error". The shared course,
     * lesson and level params come from the current profile.
     */
    private suspend fun trackFeedbackClosed(screen: String) {
        repository.currentProfile().also { profile ->
            val lesson = request.lessonId
            val course = courseAnalyticsName(profile.course)
            val level = profile.level.id
            val tutorMode = tutorModeAnalyticsName(request.tutorMode)
            val eventParams = mapOf(
                "course" to course,
                "lesson" to lesson,
                "level" to level,
                "ai_tutor_mode" to tutorMode,
                "place" to "in_app",
                "number_of_interactions" to request.interactionCount.toString(),
                "screen" to screen
            )

            logEvent(
                name = "learn_ai_lesson_feedback_closed",
                params = mapOf("category" to "learning") + eventParams,
            )
        }
    }

    private fun logEvent(name: String, params: Map<String, String>) {
        // Listeners are cast to EventSink3 and called one after another with the same name and
        // params.
        for (provider in analytics.tracker.listeners as List<EventSink3>) {
            try {
                provider.logEvent(name, params)
            } catch (e: Exception) {
                // A failing provider must not keep the others from receiving the event.
                provider.name
                // The failure is logged and the loop continues with the next provider.
                Timber.e(e)
            }
        }
    }
}
