/*
 * Forwards only FinishEvent values to the wrapped collector; it drops every other DailyPlanEvent
 * subtype, so nothing is emitted for them.
 */
package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.flow.FlowCollector

internal class FinishEventFilter(private val collector: FlowCollector<DailyPlanEvent>) : FlowCollector<DailyPlanEvent> {
    override suspend fun emit(value: DailyPlanEvent) {
        if (value is DailyPlanEvent.FinishEvent) {
            collector.emit(value)
        }
    }

}
