/*
 * Narrows an upstream CourseEvent flow to its FilterSelected events. Each call to collect collects
 * the upstream anew, wrapping the downstream collector in a CourseFilterCollector that does the
 * type check.
 */
package com.cyrirel.words.courses_feed.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CourseFilterFlow(
    private val upstream: Flow<CourseEvent>
) : Flow<CourseEvent.FilterSelected> {
    override suspend fun collect(collector: FlowCollector<CourseEvent.FilterSelected>) {
        upstream.collect(
            CourseFilterCollector(
                collector
            )
        )
    }
}
