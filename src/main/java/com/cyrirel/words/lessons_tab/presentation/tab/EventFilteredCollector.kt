/*
 * Forwards only LessonsTabEvent.Request values to the wrapped collector; every other Event is
 * dropped without error.
 */
package com.cyrirel.words.lessons_tab.presentation.tab

import events.Event
import kotlinx.coroutines.flow.FlowCollector

internal class EventFilteredCollector(
    private val collector: FlowCollector<LessonsTabEvent.Request>
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        if (value is LessonsTabEvent.Request) {
            collector.emit(value)
        }
    }
}
