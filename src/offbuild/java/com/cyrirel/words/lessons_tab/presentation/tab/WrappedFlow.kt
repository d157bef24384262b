package com.cyrirel.words.lessons_tab.presentation.tab

import ko.g_2
import ko.h_2

class WrappedFlow(private val upstream: g_2<Any?>) : g_2<Any?> {
    override suspend fun collect(collector: h_2<Any?>) {
        // Only LaunchRequest events reach the collector; every other value is dropped.
        upstream.collect { emitted ->
            if (emitted is LessonsTabEvent.LaunchRequest) {
                collector.emit(emitted)
            }
        }
    }
}
