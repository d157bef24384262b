/*
 * Narrows an event flow to lesson-tab requests: each collect subscribes upstream through a fresh
 * EventFilteredCollector around the caller's collector.
 */
package com.cyrirel.words.lessons_tab.presentation.tab

import events.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EventFlow(
    private val flow: Flow<Event>
) : Flow<LessonsTabEvent.Request> {
    override suspend fun collect(collector: FlowCollector<LessonsTabEvent.Request>) {
        flow.collect(EventFilteredCollector(collector))
    }
}
