/*
 * Despite its name, forwards only ReloadEvent values from a CourseEvent stream to the wrapped
 * collector and ignores the rest.
 */
package com.cyrirel.words.courses_feed.presentation

import kotlinx.coroutines.flow.FlowCollector

class CourseStateFilterCollector(
    private val collector: FlowCollector<CourseEvent.ReloadEvent>
) : FlowCollector<CourseEvent> {
    override suspend fun emit(value: CourseEvent) {
        if (value is CourseEvent.ReloadEvent) {
            collector.emit(value)
        }
    }
}
