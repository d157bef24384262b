/*
 * Resets a schedule dialog state to empty by dropping the lesson and clearing the loading, visible
 * and error flags.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import model.ScheduleDialogState

internal object ClearDialogLambda : Function1<ScheduleDialogState, ScheduleDialogState> {

    override fun invoke(state: ScheduleDialogState): ScheduleDialogState {
        return state.copy(lesson = null, isLoading = false, isVisible = false, hasError = false)
    }

}
