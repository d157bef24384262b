/*
 * Forwards only TabEffect.StateUpdate values to the wrapped collector; every other TabEffect is
 * dropped, and the upstream emit returns at once.
 */
package com.cyrirel.words.lessons_tab.presentation.tab

import kotlinx.coroutines.flow.FlowCollector
import lessons.TabEffect

internal class FilteredCollector(
    private val collector: FlowCollector<TabEffect.StateUpdate>
) : FlowCollector<TabEffect> {
    override suspend fun emit(value: TabEffect) {
        if (value is TabEffect.StateUpdate) {
            collector.emit(value)
        }
    }
}
