/*
 * On each emitted Boolean, logs a lesson-dialog analytics event through the model, using the
 * course id and lesson from its current UI state.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import kotlinx.coroutines.flow.FlowCollector

internal class DialogCollector(
    private val model: ScheduleViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onDialogStateChanged(value)
    }

    suspend fun onDialogStateChanged(value: Boolean) {
        // If the current UI state has no lesson, nothing is logged.
        model.currentUiState.lessonDetails.lesson?.let { lesson ->
            model.analytics.logLessonDialogShown(model.currentUiState.course.id, lesson)
        }
    }
}
