/*
 * Supplies the offline lessons page: the tab's cached offline page is kept unless a refresh is
 * asked for or none is cached, in which case page one is fetched with the offline filter.
 */
package com.cyrirel.words.lessons_tab.presentation.tab

import lessondata.LessonsFilter
import lessonitems.LessonItem
import lessonstab.TabState
import paging.Page
import paging.Pages

internal class LoadLessonsPageOffline (
    private val state: TabState,
    private val shouldRefresh: Boolean,
    private val model: LessonsTabViewModel,
) {
    // Cancels the running job before loading a fresh page.
    suspend operator fun invoke(): Page<LessonItem>? {
        val currentJustReady = state.offlineLessons().data()
        return if (shouldRefresh || currentJustReady == null) {
            model.currentJob?.cancel()
            // A failed load or an empty first page yields null rather than an empty page.
            model.groupLessonsRepository.loadPage(1, LessonsFilter.OfflineState).getOrNull()?.takeIf { it.items().isNotEmpty() }
                ?.let { Pages.map(it, LessonPageOfflineMapper(model)) }
        } else currentJustReady
    }
}
