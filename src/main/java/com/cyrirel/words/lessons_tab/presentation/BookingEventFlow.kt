/*
 * Narrows an untyped upstream flow to booking-lesson events by wrapping each downstream collector
 * in a fresh BookingEventFilter.
 */
package com.cyrirel.words.lessons_tab.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BookingEventFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(BookingEventFilter<Any?>(collector))
    }
}
