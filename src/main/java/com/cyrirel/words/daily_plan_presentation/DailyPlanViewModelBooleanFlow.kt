/*
 * Turns any flow into a Unit flow: each upstream value goes through
 * DailyPlanViewModelBooleanFlowCollector, so downstream receives one Unit per element.
 */
package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DailyPlanViewModelBooleanFlow<T>(
    private val flow: Flow<T>
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(DailyPlanViewModelBooleanFlowCollector<T>(collector))
    }
}
