/*
 * Runs the onboarding funnel's loader screen. Funnel events and popup choices both arrive in
 * handleEvent, which logs analytics to every listener, shows popups and records answered
 * statements in state. Alongside this, a learning-profile save starts once at construction and
 * sets savingCompleted when it returns. The popup answer with order 3 waits for that flag before
 * sending the navigation event, so navigation cannot run ahead of the save.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

internal class OnboardingFunnelViewModel(
    val funnelSource: FunnelSource,
    val tracker: OnboardingFunnelTracker,
    val analytics: OnboardingAnalyticsTracker,
    val popupState: PopupState,
    val saveUseCase: SaveLearningProfileUseCase,
) : BaseViewModel<CreatingPlanState, UiEffect>(
    initialState = CreatingPlanState(NoEntries, NoEntries, NoSelection, null, emptyList(), false)
) {

    init {
        // Both streams are routed into onEvent and collected for the lifetime of viewModelScope.
        viewModelScope.launch { funnelSource.events.collect { onEvent(it) } }
        viewModelScope.launch { popupState.currentChoice.collect { onEvent(it) } }
        // The plan is saved while the loader shows; its end lets the last popup's answer go on.
        viewModelScope.launch {
            // savingCompleted is set only after this call returns normally, and nothing else in
            // this class sets it.
            saveUseCase.handleEvent(ProfileRequest)
            stateFlow.update { it.copy(savingCompleted = true) }
        }
    }

    override suspend fun handleEvent(event: UiEffect) {
        when (event) {
            UiEffect.ShowFunnelLoader -> {
                val params = plusEntry("category", "funnels", mapOf("flow" to "app-onboarding"))
                // Each listener is tried in turn; one that throws is logged by name as a warning,
                // and the others still get the event.
                for (analyticsTracker in analytics.trackers.listeners as List<EventSink3>) {
                    try {
                        analyticsTracker.logEvent("funnels_loader_viewed", params)
                    } catch (e: Exception) {
                        Timber.w(analyticsTracker.name)
                    }
                }
            }
            is UiEffect.ShowPopup -> {
                // Launched separately so that handleEvent returns without waiting for showPopup to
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
                    // Clears activePopup and appends the answer. If another update changed the
                    // value after it was read, compareAndSet fails and the copy is rebuilt from
                    // the newer value, so that update is not lost.
                    val current = stateFlow.value
                    val updated = current.copy(
                        activePopup = null,
                        statements = current.statements + answered
                    )
                } while (!stateFlow.compareAndSet(current, updated))

                val answer = when (event.answer) {
                    AnswerYes -> "yes"
                    AnswerNo -> "no"
                }
                // popup_order is the order as a decimal string; for example, order 3 is sent as
                // "3".
                val params = plusEntry(
                    "category",
                    "funnels",
                    mapOf(
                        "popup_name" to answered.statement,
                        "popup_order" to order.toString(),
                        "popup_answer" to answer
                    )
                )
                for (analyticsTracker in analytics.trackers.listeners as List<EventSink3>) {
                    try {
                        analyticsTracker.logEvent("interactive_loader_popup_answered", params)
                    } catch (e: Exception) {
                        Timber.w(analyticsTracker.name)
                    }
                }

                // Only the answer with order 3 navigates, and only once the saving has completed.
                // Other orders only record the answer.
                if (order == 3) {
                    // first returns at once if saving finished before the answer; otherwise it
                    // suspends until a state with savingCompleted true is emitted.
                    state.first { it.savingCompleted }
                    tracker.send(FunnelStepEvent.EmitNavigationEvent)
                }
            }
        }
    }
}
