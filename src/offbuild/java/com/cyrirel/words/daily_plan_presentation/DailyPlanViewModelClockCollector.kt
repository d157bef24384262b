/*
 * Keeps the time in the view model's shared state fresh while the plan syncs. A true emission
 * loops every 500 ms until the plan stops being pending, and a false emission returns at once.
 */
package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class DailyPlanViewModelClockCollector<T>(
        private val model: DailyPlanViewModel
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        this.updateCurrentTime(value as Boolean)
    }

    // Refreshes the current time in the state every 500 ms while the plan is pending
    suspend fun updateCurrentTime(enabled: Boolean) {
        while (enabled) {
            val plan = model.currentPlan()
            // A null plan also ends the loop, because the safe call yields null and null is not
            // Pending.
            if (plan?.syncState() !is SyncState.Pending) {
                break
            }
            val stateFlow = DailyPlanViewModel.stateFlow(model)
            // Retry until compareAndSet succeeds, so that a concurrent state update is not lost.
            while (true) {
                val value = stateFlow.value
                val updated = stateFlow.compareAndSet(value, EbookReaderEvent.withTime(value, pp.k_2.u(DailyPlanViewModel.clock(model)), DailyPlanViewModel.zone(model)))
                if (updated) break
            }
            delay(500L)
        }
    }
}
