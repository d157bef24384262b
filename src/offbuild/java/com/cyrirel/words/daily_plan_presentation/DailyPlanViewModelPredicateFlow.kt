/*
 * Maps each upstream value to a profile eligibility flag through
 * DailyPlanViewModelPredicateFlowCollector, emitting one Boolean per element.
 */
package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DailyPlanViewModelPredicateFlow<T>(
    private val flow: Flow<T>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(DailyPlanViewModelPredicateFlowCollector<T>(collector))
    }
}
