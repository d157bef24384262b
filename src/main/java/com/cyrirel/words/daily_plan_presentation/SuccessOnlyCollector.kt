/*
 * Lets through only CourseFlow.StateResult values, unchanged, and discards any other emission
 * without raising an error.
 */
package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.flow.FlowCollector

class SuccessOnlyCollector(private val downstream: FlowCollector<Any>) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is CourseFlow.StateResult) {
            downstream.emit(value)
        }
    }
}
