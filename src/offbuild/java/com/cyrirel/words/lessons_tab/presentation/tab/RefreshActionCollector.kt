package com.cyrirel.words.lessons_tab.presentation.tab

import g9.TabEffect
import ko.g_2
import ko.h_2

internal class RefreshActionCollector(private val model: LessonsTabViewModel) : h_2<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws for null or any non-Refresh value, so upstream values must be filtered
        // first, as FilteringFlow does.
        handleEvent(value as TabEffect.Refresh)
    }

    suspend fun handleEvent(event: TabEffect.Refresh) {
        model.analytics.onRefresh()
    }

    class FilteringFlow(private val upstream: g_2<Any?>) : g_2<Any?> {
        override suspend fun collect(collector: h_2<Any?>) {
            upstream.collect(FilteringCollector(collector))
        }

        class FilteringCollector(private val collector: h_2<Any?>) : h_2<Any?> {
            override suspend fun emit(value: Any?) {
                // Everything except Refresh is dropped.
                if (value is TabEffect.Refresh) {
                    collector.emit(value)
                }
            }
        }
    }
}
