package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class OnboardingFunnelViewModel(
    val funnelSource: FunnelSource,
    val tracker: OnboardingFunnelTracker,
    val analytics: OnboardingAnalyticsTracker,
    val popupState: PopupState,
    val saveUseCase: SaveLearningProfileUseCase,
) : BaseViewModel<CreatingPlanState, UiEffect>(
    initialState = CreatingPlanState(NoEntries, NoEntries, NoSelection, null, emptyList(), false)
) {

    init {
        // Both streams are routed into onEffect and collected for the lifetime of viewModelScope.
        viewModelScope.launch { funnelSource.events.collect { onEffect(it) } }
        viewModelScope.launch { popupState.currentChoice.collect { onEffect(it) } }
    }

    override suspend fun handleEvent(event: UiEffect) {
        when (event) {
            is UiEffect.ShowFunnelLoader -> {
                val params = Outlines.plusEntry("category", "funnels", mapOf("flow" to "app-onboarding"))
                for (analyticsTracker in analytics.service.trackers) {
                    try {
                        analyticsTracker.track("funnels_loader_viewed", params)
                    } catch (e: Exception) {
                        analyticsTracker.name
                        AppLog.tree.error()
                    }
                }
            }
            is UiEffect.ShowPopup -> {
                // Launched separately, so handling returns without waiting for showPopup to
                // finish.
                viewModelScope.launch {
                    popupState.showPopup(event.count, statements = event.statements)
                }
            }
            is UiEffect.AnswerPopup -> {
                val answered = event.statement
                val order = answered.order
                // Retry until the state update is applied atomically
                do {
                    // Each attempt rereads the state, so changes made meanwhile are kept.
                    val current = mutableState.value
                    val updated = current.copy(
                        activePopup = null,
                        statements = CollectionHelpers.plusElement(current.statements, answered)
                    )
                } while (!mutableState.compareAndSet(current, updated))

                // This when is exhaustive, so a new answer type must be given a label here.
                val answer = when (event.answer) {
                    AnswerYes -> "yes"
                    AnswerNo -> "no"
                }
                val params = Outlines.plusEntry(
                    "category",
                    "funnels",
                    mapOf(
                        "popup_name" to answered.statement,
                        "popup_order" to order.toString(),
                        "popup_answer" to answer
                    )
                )
                // Trackers fail independently; the order check below still runs.
                for (analyticsTracker in analytics.service.trackers) {
                    try {
                        analyticsTracker.track("interactive_loader_popup_answered", params)
                    } catch (e: Exception) {
                        analyticsTracker.name
                        AppLog.tree.error()
                    }
                }

                // Only the answer with order 3 navigates, and only after the derived state flow
                // emits its first value. Other orders only record the answer.
                if (order == 3) {
                    FlowTerminals.first(WrappedFlow(DerivedFlow(state, 7), 6))
                    tracker.emitNavigationEvent(NavigateNext)
                }
            }
        }
    }
}
