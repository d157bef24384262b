/*
 * Returns a copy of the schedule dialog state marked as loading and no longer dismissible.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import model.ScheduleDialogState

object ShowLoadingDialogLambda : (ScheduleDialogState) -> ScheduleDialogState {
    override fun invoke(dialogState: ScheduleDialogState) =
        dialogState.copy(isLoading = true, isDismissible = false)

}
