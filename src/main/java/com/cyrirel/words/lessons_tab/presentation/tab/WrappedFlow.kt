/*
 * Passes through only LaunchRequest events from an untyped upstream flow and silently drops every
 * other value, nulls included.
 */
package com.cyrirel.words.lessons_tab.presentation.tab

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WrappedFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { emitted ->
            if (emitted is LessonsTabEvent.LaunchRequest) {
                collector.emit(emitted)
            }
        }
    }
}
