/*
 * Narrows a TabEffect flow to state updates; each collect runs the upstream flow once through a
 * new FilteredCollector wrapping the caller's collector.
 */
package com.cyrirel.words.lessons_tab.presentation.tab

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import lessons.TabEffect

internal class FilteredFlow(
    private val flow: Flow<TabEffect>
) : Flow<TabEffect.StateUpdate> {
    override suspend fun collect(collector: FlowCollector<TabEffect.StateUpdate>) {
        flow.collect(FilteredCollector(collector))
    }

}
