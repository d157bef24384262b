/*
 * Returns a copy of the schedule dialog state with loading switched off, other fields unchanged.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import model.ScheduleDialogState

object HideLoadingDialogLambda : (ScheduleDialogState) -> ScheduleDialogState {
    override fun invoke(dialogState: ScheduleDialogState): ScheduleDialogState {
        return dialogState.copy(isLoading = false)
    }
}
