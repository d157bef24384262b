/*
 * Forwards only DailyPlanEvent.Event values to the wrapped collector; FilteredEventFlow builds one
 * per collect call.
 */
package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.flow.FlowCollector

class EventFilteringCollector(
        private val collector: FlowCollector<Any>
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        if (value is DailyPlanEvent.Event) {
            collector.emit(value)
        }
    }

}
