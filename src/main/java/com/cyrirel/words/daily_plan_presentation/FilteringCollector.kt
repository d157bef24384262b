/*
 * Wraps a downstream collector and forwards each kept event unchanged and in order, suspending
 * until the downstream emit returns.
 */
package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the page navigation actions.
class FilteringCollector(
    private val downstream: FlowCollector<DailyPlanEvent>,
) : FlowCollector<DailyPlanEvent> {
    override suspend fun emit(value: DailyPlanEvent) {
        when (value) {
            DailyPlanEvent.LastPage -> {
                downstream.emit(value)
            }
            // Every event other than these three is dropped without error.
            DailyPlanEvent.NextPage, DailyPlanEvent.PreviousPage -> {
                downstream.emit(value)
            }
            else -> {}
        }
    }
}
