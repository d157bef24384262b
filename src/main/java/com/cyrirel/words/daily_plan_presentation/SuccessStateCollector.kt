/*
 * Forwards each CourseFlow.StateResult value downstream as it is and ignores values of any other
 * type.
 */
package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.flow.FlowCollector

class SuccessStateCollector(private val downstream: FlowCollector<Any>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is CourseFlow.StateResult) {
            downstream.emit(value)
        }
    }
}
