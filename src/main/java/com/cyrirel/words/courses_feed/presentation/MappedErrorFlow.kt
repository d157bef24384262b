/*
 * Narrows an untyped flow to RefreshEvent values by routing the source through
 * ErrorEventFilterCollector, so collectors never see any other value.
 */
package com.cyrirel.words.courses_feed.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedErrorFlow(private val flow: Flow<Any?>) :
    Flow<CourseEvent.RefreshEvent> {
    override suspend fun collect(collector: FlowCollector<CourseEvent.RefreshEvent>) {
        flow.collect(ErrorEventFilterCollector(collector))
    }
}
