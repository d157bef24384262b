/*
 * Sends Reload tab effects to analytics. FilteringFlow keeps only TabEffect.Reload values.
 * ReloadActionCollector collects that filtered flow and calls the model's reload analytics hook
 * once for each value.
 */
package com.cyrirel.words.lessons_tab.presentation.tab

import g9.TabEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReloadActionCollector(private val model: LessonsTabViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // This cast is safe only behind FilteringFlow; a non-Reload value arriving directly throws
        // ClassCastException.
        handleEvent(value as TabEffect.Reload)
    }

    suspend fun handleEvent(event: TabEffect.Reload) {
        model.analytics.onReload()
    }

    class FilteringFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            upstream.collect(FilteringCollector(collector))
        }

        class FilteringCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                if (value is TabEffect.Reload) {
                    collector.emit(value)
                }
            }
        }
    }
}
