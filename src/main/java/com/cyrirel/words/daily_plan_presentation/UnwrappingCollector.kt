/*
 * Turns each upstream value into its CourseEventGroup before handing it to the wrapped collector.
 */
package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.flow.FlowCollector

class UnwrappingCollector(
        private val collector: FlowCollector<DailyPlanState.CourseEventGroup>
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // Any value that is not DailyPlanState.Loaded throws ClassCastException here.
        val element = (value as DailyPlanState.Loaded).eventGroup()
        collector.emit(element)
    }

}
