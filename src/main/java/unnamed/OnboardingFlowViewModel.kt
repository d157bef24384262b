/*
 * Drives the onboarding questionnaire screen: handleEvent turns each UI event into state updates,
 * analytics calls, navigation and one-off effects. A chosen answer is written to the screen state
 * and to answerStore. Then progressSync is fetched on the IO dispatcher and stored. A non-error
 * status sends FinishFlowEffect and sets isWaiting; an error status relaunches page loading
 * through startJob. The fields job and isWaiting are shared across events: startJob and reset
 * cancel the current job, and isWaiting blocks ResetEvent until a close, continue or restart
 * clears it.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class OnboardingFlowViewModel(
    args: OnboardingArgs,
    private val tracker: OnboardingAnalyticsTracker,
    private val navigator: AchievementsPresenter,
    private val answerStore: ProfileState,
    private val progressStore: OnboardingFunnelTracker,
    private val progressSync: ProgressSyncRepository,
    private val stateFlowHolder: ProfileState,
    private val analyticsTracker: AnalyticsTracker2,
    private val eventSink: EventChannel,
    private val haptics: ActionHandler3,
    private val pageState: FlowPageLoader,
    stepProvider: OnboardingStepProvider
) : BaseViewModel<OnboardingFlowState, OnboardingFlowEvent>(OnboardingFlowState(args.flow, stepProvider.getStep(), null)) {

    /**
     * Latest page-loading job from startJob; CloseEvent reads it to decide whether to navigate
     * back.
     */
    private var job: Job? = null

    // Set once the finish effect has been sent
    private var isWaiting = false

    override suspend fun handleEvent(event: OnboardingFlowEvent) {
        when (event) {
            is ResetEvent -> {
                // A reset is skipped once FinishFlowEffect was sent, so the chosen answer stays in
                // state.
                if (!isWaiting) {
                    reset()
                }
            }
            is CloseEvent -> {
                val previous = job
                // Navigates back only when no load is running; a running job is instead cancelled
                // by reset below, after FlowClosedEvent is sent.
                if (previous == null || !previous.isActive) {
                    navigator.back()
                }
                isWaiting = false
                eventSink.send(FlowClosedEvent)
                reset()
            }
            is AnswerSelectedEvent -> {
                haptics.handle(ActionType.CLICK)
                val answer = event.answer
                val params = mapOf(
                    "flow" to "app-onboarding",
                    "answer" to answer.value
                )
                val eventParams = params + ("category" to "funnels")
                // Each listener logs on its own; a failure is caught and logged with that
                // listener's name, so the remaining listeners still receive the event.
                for (service in tracker.trackers.listeners as List<EventSink3>) {
                    try {
                        service.logEvent("funnels_answered_time", eventParams)
                    } catch (e: Exception) {
                        Timber.w(service.name)
                    }
                }
                stateFlow.update { it.copy(answer = answer) }
                answerStore.state.update { it.copy(funnelAnswer = answer.value) }
                // The fetch runs on the IO dispatcher, while update runs back on the calling
                // context.
                val result = withContext(Dispatchers.IO) { progressSync.fetch() }
                progressSync.update(result)
                // A non-error status finishes the flow and returns without loading pages; an error
                // status falls through to startJob.
                if (statusOf(result.status) !is ErrorStatus) {
                    isWaiting = true
                    effects.send(FinishFlowEffect)
                    return
                }
                job = startJob()
            }
            is ContinueEvent -> {
                isWaiting = false
                // State is committed before the answer is tracked and pages reload.
                stateFlowHolder.commit()
                tracker.trackAnswer(event.value)
                job = startJob()
            }
            is RestartEvent -> {
                isWaiting = false
                job = startJob()
            }
            is ScreenShownEvent -> {
                tracker.trackers.logEventWithParams(OnboardingScreenEvents.SCREEN_SHOWN)
            }
        }
    }

    private fun reset() {
        job?.cancel()
        stateFlow.update { it.copy(answer = null) }
    }

    private fun startJob(): Job {
        // The previous load is cancelled before a new one starts; the new job lives in
        // viewModelScope, reads page states before the user, and passes both to progressStore.
        job?.cancel()
        return viewModelScope.launch {
            val progress = pageState.getPageStates()
            val user = pageState.getUser()
            progressStore.update(user, progress)
        }
    }
}
