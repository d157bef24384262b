/*
 * Refreshes the course on the view model for every RefreshEvent received, without reading the
 * event's contents.
 */
package com.cyrirel.words.courses_feed.presentation

import kotlinx.coroutines.flow.FlowCollector

class ErrorEventCollector(private val model: CourseViewModel) :
    FlowCollector<CourseEvent.RefreshEvent> {
    override suspend fun emit(event: CourseEvent.RefreshEvent) {
        onErrorEvent(event)
    }

    suspend fun onErrorEvent(event: CourseEvent.RefreshEvent) {
        model.refreshCourse()
    }
}
