package com.cyrirel.words.lessons_tab.presentation.tab

import lessondata.LessonsFilter
import lessonitems.LessonItem
import lessonstab.TabState
import paging.Page
import paging.Pages

internal class LoadLessonsPage(
    private val state: TabState,
    private val shouldRefresh: Boolean,
    private val model: LessonsTabViewModel,
) {
    // The cached page is used unless a refresh is requested; an empty loaded page yields null.
    suspend operator fun invoke(): Page<LessonItem>? {
        // A missing cached page forces a load even without a refresh.
        val currentJustReady = state.readyLessons().data()
        return if (shouldRefresh || currentJustReady == null) {
            // Only the first ready page is fetched; a failed load also yields null.
            model.groupLessonsRepository.loadPage(1, LessonsFilter.ReadyState).getOrNull()?.takeIf { it.items().isNotEmpty() }
                ?.let { Pages.map(it, LessonPageMapper(model)) }
        } else currentJustReady
    }
}
