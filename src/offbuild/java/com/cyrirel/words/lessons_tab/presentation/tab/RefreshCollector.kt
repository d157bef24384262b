/*
 * Counts each refresh event in analytics; the event's contents are not read, only its arrival is
 * tracked.
 */
package com.cyrirel.words.lessons_tab.presentation.tab

import kotlinx.coroutines.flow.FlowCollector
import navigation.NavigationEvent

internal class RefreshCollector(
    private val model: LessonsTabViewModel
) : FlowCollector<NavigationEvent.Refresh> {
    override suspend fun emit(value: NavigationEvent.Refresh) {
        model.analytics.trackRefresh()
    }
}
