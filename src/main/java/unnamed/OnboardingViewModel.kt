/*
 * Drives the study-time onboarding step, keeping the chosen option in StudyTimeStepState and
 * mirroring it as a tag on the shared profile state. Selecting an option logs a funnel event to
 * every tracker, updates both states with compare-and-set retry loops, marks hasStarted and emits
 * ContinueEffect. Screen views and resumes start a background stepTimer wait held in timerJob. A
 * ProfileEvent arriving before any selection, or a back press, cancels that job and clears the
 * selection.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

internal class OnboardingViewModel(
    onboardingAnalytics: OnboardingAnalyticsTracker,
    navigator: AchievementsPresenter,
    stateHolder: ProfileState,
    onboardingRepository: OnboardingFunnelTracker,
    analyticsTracker: AnalyticsTracker2,
    val feedback: FeedbackController,
    val stepTimer: StepTimer,
    val haptics: ActionHandler3,
    initialState: OptionsProvider
) : BaseViewModel2<StudyTimeStepState, OnboardingEvent>(StudyTimeStepState(OptionsProvider.options(), null)) {

    /**
     * True only after a selection in this visit. Screen view, resume and back reset it, and while
     * it is false a ProfileEvent clears the selection.
     */
    var hasStarted = false
    val analytics: OnboardingAnalyticsTracker = onboardingAnalytics
    val onboardingRepository = onboardingRepository
    val stateHolder = stateHolder
    val navigator = navigator
    val analyticsTracker = analyticsTracker
    /**
     * Most recently launched timer wait. BackPressed checks whether it is active before
     * navigating.
     */
    var timerJob: Job? = null

    override suspend fun handleEvent(event: OnboardingEvent) {
        when (event) {
            is ScreenViewed -> {
                hasStarted = false
                // Suspends event handling until the timer step finishes, then tracks duration and
                // starts another wait in the background.
                stepTimer.awaitNext()
                analytics.trackDuration(event.viewDuration)
                timerJob = viewModelScope.launch { stepTimer.awaitNext() }
            }
            is ScreenResumed -> {
                hasStarted = false
                timerJob = viewModelScope.launch { stepTimer.awaitNext() }
            }
            is StudyTimeSelected -> {
                haptics.handle(ActionType.CLICK)
                val studyTime = event.studyTime
                val trackers = analytics.trackers
                val id = studyTime.type.id
                val properties = MapBuilder.withEntry(
                    "category",
                    "funnels",
                    mapOf("flow" to "app-onboarding", "answer" to id)
                )

                // Each tracker logs on its own. An exception from one is written to Timber and the
                // loop moves on to the next.
                for (client in trackers.listeners as List<EventSink3>) {
                    try {
                        client.logEvent("funnels_answered_study_time", properties)
                    } catch (e: Exception) {
                        client.name
                        Timber.w(e)
                    }
                }

                // Retry until the compare-and-set wins against concurrent updates
                do {
                    val state = stateFlow.value as StudyTimeStepState
                } while (!stateFlow.compareAndSet(state, state.copy(selected = studyTime)))

                // The profile's lastTag becomes "time_" plus the option id, for example id "15"
                // gives "time_15".
                val profileFlow = stateHolder.state
                do {
                    val profile = profileFlow.value
                } while (!profileFlow.compareAndSet(profile, profile.copy(lastTag = "time_${event.studyTime.type.id}")))

                hasStarted = true

                // Sent only after both state updates have succeeded.
                effects.send(ContinueEffect)
            }
            is ProfileEvent -> {
                if (!hasStarted) {
                    timerJob?.cancel(null)
                    do {
                        val state = stateFlow.value as StudyTimeStepState
                    } while (!stateFlow.compareAndSet(state, state.copy(selected = null)))
                }
            }
            is TrackScreen -> analytics.trackers.logEventWithParams(OnboardingScreenEvents.STUDY_TIME)
            is BackPressed -> {
                // Navigates back only when no timer wait is running. The reset, cancel and clear
                // below run in either case.
                if (timerJob?.isActive != true) {
                    navigator.goBack()
                }

                hasStarted = false
                feedback.dispatch(BackEffect)
                timerJob?.cancel(null)
                do {
                    val state = stateFlow.value as StudyTimeStepState
                } while (!stateFlow.compareAndSet(state, state.copy(selected = null)))
            }
        }
    }

}
