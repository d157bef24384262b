/*
 * On every emission, true or false, reports the currently selected lesson to analytics together
 * with the current course id.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

internal class LessonSelectionCollector(private val viewModel: ScheduleViewModel) : kotlinx.coroutines.flow.FlowCollector<Boolean> {
    suspend fun handleSelection(value: Boolean) {
        // With no lesson selected, the let block is skipped and nothing is tracked.
        viewModel.getCurrentUiState().selection.selectedLesson
        ?.let {
            viewModel.getAnalytics().trackLessonSelected(
                viewModel.getCurrentUiState().course.id,
                it
            )
        }
    }

    override suspend fun emit(value: Boolean) {
        handleSelection(value)
    }
}
