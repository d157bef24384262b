/*
 * Sends the current lesson group filters to analytics whenever the Boolean flow emits, whatever
 * the emitted value.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import kotlinx.coroutines.flow.FlowCollector

class LessonGroupCollector(private val viewModel: ScheduleViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.analytics.trackGroups(viewModel.currentUiState.lessonFilters.groups)
    }

}
