package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OnboardingFlowViewModel(
    args: OnboardingArgs,
    private val tracker: OnboardingAnalyticsTracker,
    private val clickHandler: AchievementsPresenter,
    private val answerStore: ProfileState,
    private val progressStore: OnboardingFunnelTracker,
    private val clock: Clock2,
    private val stateFlowHolder: StateFlowHolder,
    private val navigator: AnalyticsTracker2,
    private val eventSink: FlowEventSink,
    private val analyticsSink: ActionEventSink,
    private val pageState: LanguageLoader,
    stepProvider: OnboardingStepProvider
) : BaseViewModel<OnboardingFlowState, OnboardingFlowEvent>(OnboardingFlowState(args.flow, stepProvider.getStep(), null)) {

    private var job: Job? = null

    // Set once the finish effect has been sent
    private var isWaiting = false

    override suspend fun invoke(event: OnboardingFlowEvent) {
        when (event) {
            is ResetEvent -> {
                if (!isWaiting) {
                    reset()
                }
            }
            is CloseEvent -> {
                val previous = job
                // The click handler runs only when no load job is running.
                if (previous == null || !previous.isActive) {
                    clickHandler.onClick()
                }
                isWaiting = false
                eventSink.send(FlowClosedEvent)
                reset()
            }
            is AnswerSelectedEvent -> {
                val model = ActionEvent(ActionType.CLICK)
                analyticsSink.send(model)
                val answer = event.answer
                val params = mapOf(
                    "flow" to "app-onboarding",
                    "answer" to answer.value
                )
                val eventParams = params + ("category" to "funnels")
                // Each service is tried on its own, so one that throws does not stop the others.
                for (service in tracker.analytics.services) {
                    try {
                        service.logEvent("funnels_answered_time", eventParams)
                    } catch (e: Exception) {
                        Logger.tree.error(service.name)
                    }
                }
                stateFlow.update { it.copy(answer = answer) }
                answerStore.state.update { it.copy(funnelAnswer = answer.value) }
                // The fetch runs on the IO dispatcher; its result is stored before its status is
                // checked.
                val result = withContext(Dispatchers.IO) { clock.fetch() }
                clock.update(result)
                // Without an error status the flow finishes and no load job is started.
                if (statusOf(result.status) !is ErrorStatus) {
                    isWaiting = true
                    effects.send(FinishFlowEffect)
                    return
                }
                // The job is kept so CloseEvent can tell whether loading is still running.
                job = startJob()
            }
            is ContinueEvent -> {
                isWaiting = false
                stateFlowHolder.commit()
                tracker.trackAnswer(event.value)
                job = startJob()
            }
            is RestartEvent -> {
                isWaiting = false
                job = startJob()
            }
            is ScreenShownEvent -> {
                tracker.analytics.track(AnalyticsEvent.SCREEN_SHOWN)
            }
        }
    }

    private fun reset() {
        // Cancels any running load so stale progress is not written after the reset.
        job?.cancel()
        stateFlow.update { it.copy(answer = null) }
    }

    private fun startJob(): Job {
        return viewModelScope.launch {
            val progress = pageState.getPageStates()
            val user = pageState.getUser()
            progressStore.update(user, progress)
        }
    }
}
