/*
 * Forwards only CourseFlow.ConnectionEvent values to the downstream collector and silently drops
 * every other value.
 */
package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.flow.FlowCollector

class ConnectionFilterCollector(private val downstream: FlowCollector<Any>) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is CourseFlow.ConnectionEvent) {
            downstream.emit(value)
        }
    }
}
