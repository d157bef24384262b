/*
 * Passes only ResultReceived events from a CourseEvent stream on to the wrapped collector. All
 * other event types are ignored.
 */
package com.cyrirel.words.courses_feed.presentation

import kotlinx.coroutines.flow.FlowCollector

class CourseResultFilterCollector(
    private val collector: FlowCollector<CourseEvent.ResultReceived>
) : FlowCollector<CourseEvent> {
    override suspend fun emit(value: CourseEvent) {
        if (value is CourseEvent.ResultReceived) {
            collector.emit(value)
        }
    }
}
