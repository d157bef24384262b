/*
 * Forwards a value only when it is true; any non-Boolean or null value makes the cast throw.
 */
package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.flow.FlowCollector

internal class DailyPlanViewModelFilterCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value as Boolean) {
            this.collector.emit(value)
        }
    }
}
