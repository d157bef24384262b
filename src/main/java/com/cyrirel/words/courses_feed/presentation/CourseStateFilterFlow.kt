/*
 * Narrows an upstream CourseEvent flow to ReloadEvent values. Each collect call collects the
 * upstream again through a CourseStateFilterCollector, which does the filtering.
 */
package com.cyrirel.words.courses_feed.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CourseStateFilterFlow(
    private val upstream: Flow<CourseEvent>
) : Flow<CourseEvent.ReloadEvent> {
    override suspend fun collect(collector: FlowCollector<CourseEvent.ReloadEvent>) {
        upstream.collect(
            CourseStateFilterCollector(
                collector
            )
        )
    }
}
