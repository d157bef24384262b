/*
 * Lets only NavigationEvent.Refresh through to the wrapped collector; other navigation events are
 * dropped, so downstream code sees refreshes alone.
 */
package com.cyrirel.words.lessons_tab.presentation.tab

import kotlinx.coroutines.flow.FlowCollector
import navigation.NavigationEvent

internal class RefreshFilteredCollector(
    private val collector: FlowCollector<NavigationEvent.Refresh>
) : FlowCollector<NavigationEvent> {
    override suspend fun emit(value: NavigationEvent) {
        if (value is NavigationEvent.Refresh) {
            collector.emit(value)
        }
    }
}
