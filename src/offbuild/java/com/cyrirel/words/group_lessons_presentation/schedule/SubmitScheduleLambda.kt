/*
 * Submits the lesson's label through the view model's repository. On success it resets the dialog,
 * marks the UI state as submitted and reloads the screen. On failure it logs the error against the
 * current profile and lesson and shows the error dialog.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import kotlinx.coroutines.CoroutineScope
import lessons.LessonItem
import kotlinx.coroutines.delay

class SubmitScheduleLambda(
    private val viewModel: ScheduleViewModel,
    private val lesson: LessonItem,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.groupLessonsRepository.submitSchedule(lesson.label)
            .onSuccess {
                viewModel.setUiState(
                    viewModel.getCurrentUiState().updateDialogState(ResetDialogLambda)
                )
                // The state is read again after the reset, so wasSubmitted is applied on top of
                // the reset dialog and not on the older state.
                viewModel.setUiState(viewModel.getCurrentUiState().copy(wasSubmitted = true))
                // Waits 150 ms before the screen state is reloaded.
                delay(150)
                viewModel.loadScreenState()
            }
            .onFailure {
                viewModel.analytics.logError(
                    errorContent = it.message,
                    profileId = viewModel.getCurrentUiState().profile.id,
                    item = lesson,
                )

                viewModel.setUiState(
                    viewModel.getCurrentUiState().updateDialogState(ErrorDialogLambda)
                )

            }
    }
}
