package com.cyrirel.words.courses_feed.presentation

import kotlinx.coroutines.CoroutineScope
import logging.AppLogger

internal class CourseViewModelEventCollector(
    private val event: CourseEvent,
    private val model: CourseViewModel,
) {

    /**
     * Every event is logged before it is emitted to _events.
     */
    suspend operator fun CoroutineScope.invoke() {
        AppLogger.d("CourseViewModel Event: $event")
        model._events.emit(event)
    }
}
