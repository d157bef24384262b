/*
 * The section's state is emitted twice around a single page fetch, so observers see the loading
 * flag before the fetch suspends.
 */
package com.cyrirel.words.lessons_tab.presentation.tab

import g9.SectionLoadState
import g9.TabSection
import g9.createTabState
import g9.updateTabState

/**
 * Marks the section as loading, loads its lessons and publishes the result.
 */
internal class LoadLessonsLambda(
    private val model: LessonsTabViewModel,
    private val section: TabSection,
    private val loadState: SectionLoadState
) {
    suspend operator fun invoke() {
        val nextSectionLoadState1 = model.currentState.tabState.createTabState(section, isLoading = true)
        model.emitLessonsStateFor(nextSectionLoadState1)

        val pageLoadResult = model.fetchNextPageFor(loadState)
        // The current state is read again after the fetch instead of reusing the earlier snapshot,
        // so changes made to other sections while suspended are kept.
        val nextSectionLoadState = model.currentState.tabState.updateTabState(section, pageLoadResult)
        model.emitLessonsStateFor(nextSectionLoadState)
    }
}
