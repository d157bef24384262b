/*
 * Hides the schedule dialog and clears its error flag, leaving the lesson and loading flag as they
 * were.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import model.ScheduleDialogState

internal object ResetDialogLambda : Function1<ScheduleDialogState, ScheduleDialogState> {

    override fun invoke(state: ScheduleDialogState): ScheduleDialogState {
        return state.copy(isVisible = false, hasError = false)
    }

}
