/*
 * Forwards only DailyPlanEvent.Action values to the wrapped collector; ActionFlow builds one per
 * collect call.
 */
package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.flow.FlowCollector

class ActionFilteringCollector(
        private val collector: FlowCollector<Any>
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        if (value is DailyPlanEvent.Action) {
            collector.emit(value)
        }
    }

}
