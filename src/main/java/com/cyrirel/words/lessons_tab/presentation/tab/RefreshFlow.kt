/*
 * Turns a NavigationEvent flow into a flow of refreshes: collecting it collects the source once,
 * filtering each value through RefreshFilteredCollector.
 */
package com.cyrirel.words.lessons_tab.presentation.tab

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import navigation.NavigationEvent

internal class RefreshFlow(
    private val flow: Flow<NavigationEvent>
) : Flow<NavigationEvent.Refresh> {
    override suspend fun collect(collector: FlowCollector<NavigationEvent.Refresh>) {
        flow.collect(RefreshFilteredCollector(collector))
    }
}
