/*
 * Forwards only DailyPlanEvent.Result values to the wrapped collector; ResultFlow builds one per
 * collect call.
 */
package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.flow.FlowCollector

class ResultFilteringCollector(
        private val collector: FlowCollector<Any>
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        if (value is DailyPlanEvent.Result) {
            collector.emit(value)
        }
    }

}
