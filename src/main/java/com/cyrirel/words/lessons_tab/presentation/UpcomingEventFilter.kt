/*
 * Wraps a downstream collector and forwards only values that are upcoming-lessons events, dropping
 * everything else, null included.
 */
package com.cyrirel.words.lessons_tab.presentation

import kotlinx.coroutines.flow.FlowCollector

// Passes on only upcoming-lessons events.
internal class UpcomingEventFilter<T>(private val collector: FlowCollector<Any?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is LessonsTabEvent.UpcomingLessonsEvent) {
            collector.emit(value)
        }
    }
}
