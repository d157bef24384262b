/*
 * Answers each ReloadEvent by calling refreshCourse on the view model, ignoring the event's
 * contents, with the same effect as ErrorEventCollector.
 */
package com.cyrirel.words.courses_feed.presentation

import kotlinx.coroutines.flow.FlowCollector

class RetryEventCollector(private val model: CourseViewModel) : FlowCollector<CourseEvent.ReloadEvent> {
    override suspend fun emit(event: CourseEvent.ReloadEvent) {
        onRetryEvent(event)
    }

    suspend fun onRetryEvent(event: CourseEvent.ReloadEvent) {
        model.refreshCourse()
    }
}
