/*
 * Forwards only FilterSelected events from a stream of CourseEvent values to the wrapped collector
 * and silently drops every other event.
 */
package com.cyrirel.words.courses_feed.presentation

import kotlinx.coroutines.flow.FlowCollector

class CourseFilterCollector(
    private val collector: FlowCollector<CourseEvent.FilterSelected>
) : FlowCollector<CourseEvent> {
    override suspend fun emit(value: CourseEvent) {
        if (value is CourseEvent.FilterSelected) {
            collector.emit(value)
        }
    }
}
