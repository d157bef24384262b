/*
 * Forwards only values that are DailyPlanState.Loaded instances; other values, including null, are
 * dropped without ending collection.
 */
package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.flow.FlowCollector

internal class DailyPlanViewModelPlanFlowCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is DailyPlanState.Loaded) {
            collector.emit(value)
        }
    }
}
