/*
 * Drops whatever value it receives and emits Unit downstream instead, once per upstream element.
 */
package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.flow.FlowCollector

internal class DailyPlanViewModelUnitFlowCollector<T>(
    private val collector: FlowCollector<Unit>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(Unit)
    }
}
