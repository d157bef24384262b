/*
 * Narrows an upstream flow to its DailyPlanState.Loaded values by collecting it through
 * DailyPlanViewModelPlanFlowCollector.
 */
package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DailyPlanViewModelPlanFlow<T>(
    private val flow: Flow<T>
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect(DailyPlanViewModelPlanFlowCollector(collector))
    }
}
