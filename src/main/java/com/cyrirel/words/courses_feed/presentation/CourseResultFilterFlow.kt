/*
 * Narrows an upstream CourseEvent flow to its ResultReceived events. Each collect call runs a new
 * upstream collection through a CourseResultFilterCollector, which drops every other event type.
 */
package com.cyrirel.words.courses_feed.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CourseResultFilterFlow(
    private val upstream: Flow<CourseEvent>
) : Flow<CourseEvent.ResultReceived> {
    override suspend fun collect(collector: FlowCollector<CourseEvent.ResultReceived>) {
        upstream.collect(
            CourseResultFilterCollector(
                collector
            )
        )
    }
}
