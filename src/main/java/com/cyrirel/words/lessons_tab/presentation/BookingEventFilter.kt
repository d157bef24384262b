/*
 * Wraps a downstream collector and forwards only values that are booking-lesson events, dropping
 * everything else, null included.
 */
package com.cyrirel.words.lessons_tab.presentation

import kotlinx.coroutines.flow.FlowCollector

// Passes on only booking-lesson events.
internal class BookingEventFilter<T>(private val collector: FlowCollector<Any?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is LessonsTabEvent.BookingLessonEvent) {
            collector.emit(value)
        }
    }
}
