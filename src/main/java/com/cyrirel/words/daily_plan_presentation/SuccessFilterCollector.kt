/*
 * Forwards CourseFlow.StateResult values downstream unchanged and drops any value of another type
 * without error.
 */
package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.flow.FlowCollector

class SuccessFilterCollector(private val downstream: FlowCollector<Any>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is CourseFlow.StateResult) {
            downstream.emit(value)
        }
    }
}
