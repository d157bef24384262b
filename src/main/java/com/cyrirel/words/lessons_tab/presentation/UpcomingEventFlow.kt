/*
 * Narrows an untyped upstream flow to upcoming-lessons events by wrapping each downstream
 * collector in a fresh UpcomingEventFilter.
 */
package com.cyrirel.words.lessons_tab.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UpcomingEventFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(UpcomingEventFilter<Any?>(collector))
    }
}
