/*
 * Forwards only DailyPlanEvent.Refresh values to the wrapped collector; RefreshFlow builds one per
 * collect call.
 */
package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.flow.FlowCollector

class RefreshFilteringCollector(
        private val collector: FlowCollector<Any>
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        if (value is DailyPlanEvent.Refresh) {
            collector.emit(value)
        }
    }

}
