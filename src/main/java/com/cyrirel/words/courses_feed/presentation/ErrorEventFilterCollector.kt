/*
 * Forwards only RefreshEvent values to the downstream collector and drops every other value, null
 * included, without notice.
 */
package com.cyrirel.words.courses_feed.presentation

import kotlinx.coroutines.flow.FlowCollector

class ErrorEventFilterCollector(private val downstream: FlowCollector<CourseEvent.RefreshEvent>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is CourseEvent.RefreshEvent) {
            downstream.emit(value)
        }
    }
}
