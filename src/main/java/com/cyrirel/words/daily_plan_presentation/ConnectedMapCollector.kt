/*
 * Emits true when the value's state is DailyPlanState.Loading and false otherwise; values must be
 * CourseFlow.StateResult, or the cast throws.
 */
package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.flow.FlowCollector

class ConnectedMapCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        downstream.emit((value as CourseFlow.StateResult).state is DailyPlanState.Loading)
    }
}
