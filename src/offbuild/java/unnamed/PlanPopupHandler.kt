/*
 * Routes UI events to the owning view model and runs the plan popup flow. handleEvent picks a path
 * from kind: two kinds launch the owner's own handler in its scope, and any other kind suspends in
 * handlePlanEvent. For a plan event, the popup in the shared state is set first. Then a
 * "gen_saw_popup" event goes to every analytics tracker, reminders may be rescheduled, and the
 * side-effect flow is collected before onComplete runs.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlanPopupHandler(
    val owner: BaseViewModel,
    val kind: Int,
) {
    suspend fun handlePlanEvent(
        event: PlanEvent,
        onComplete: suspend () -> Unit,
    ) {
        // The owner must be a PlanViewModel, or the cast throws ClassCastException before any
        // state changes.
        val planViewModel = owner as PlanViewModel
        val state = planViewModel.state
        val homeState = planViewModel.stateHolder
        val flow = planViewModel.effects
        when (event) {
            PlanEvent.Dismiss -> {
                state.update { current -> current.copy(popup = PlanOverlay.None) }
                val analytics = homeState.analytics
                val params = mapWithEntry(
                    "category",
                    "general",
                    mapOf(
                        "place" to "my_plan",
                        "text" to "",
                        "type" to "assessment_reminder",
                    ),
                )
                // Each tracker is tried on its own, so a tracker that throws is logged and the
                // remaining trackers still receive the event.
                for (tracker in analytics.trackers) {
                    try {
                        tracker.logEvent("gen_saw_popup", params)
                    } catch (e: Exception) {
                        Logger.e(e, "Failed to log event to ${tracker.name}")
                    }
                }
                // collect() suspends until the side-effect flow completes, so onComplete never
                // runs before it.
                flow.doSideEffect(action = { }).collect()
                onComplete()
            }
            is PlanEvent.ShowResult -> {
                val res = event.result
                state.update { current -> current.copy(popup = PlanOverlay.Result(res)) }
                val analytics = homeState.analytics
                val params = mapWithEntry(
                    "category",
                    "general",
                    mapOf(
                        "place" to "my_plan",
                        "text" to "",
                        "type" to res.getResult().value,
                    ),
                )
                for (tracker in analytics.trackers) {
                    try {
                        tracker.logEvent("gen_saw_popup", params)
                    } catch (e: Exception) {
                        Logger.e(e, "Failed to log event to ${tracker.name}")
                    }
                }
                val reminderStore = planViewModel.reminderScheduler.reminderStore
                // Only the two listed result kinds reschedule a reminder. The store write runs on
                // the IO dispatcher and finishes before the flow is collected.
                when (res.getResult()) {
                    Day1Stats ->
                        withContext(Dispatchers.IO) { reminderStore.updateDay1Reminder() }
                    Day7LearningStats ->
                        withContext(Dispatchers.IO) { reminderStore.updateDayWeekReminder() }
                }
                flow.doSideEffect(action = { }).collect()
                onComplete()
            }
        }
    }

    // The owner's type depends on kind: kinds 0 and 1 launch in the owner's scope, any other handles plan events.
    suspend fun handleEvent(
        event: Event,
        onComplete: suspend () -> Unit,
    ) {
        // Kinds 0 and 1 return as soon as the coroutine is launched, so onComplete runs later in
        // the owner's scope. Other kinds suspend until the plan event is fully handled.
        when (kind) {
            0 -> {
                val popupEvent = event as PopupEvent
                val viewModel = owner as PopupViewModel
                viewModel.viewModelScope.launch { viewModel.onPopupEvent(popupEvent, onComplete) }
            }
            1 -> {
                val overlayEvent = event as OverlayEvent
                val viewModel = owner as OverlayViewModel
                viewModel.viewModelScope.launch { viewModel.onOverlayEvent(overlayEvent, onComplete) }
            }
            else -> handlePlanEvent(event as PlanEvent, onComplete)
        }
    }
}
