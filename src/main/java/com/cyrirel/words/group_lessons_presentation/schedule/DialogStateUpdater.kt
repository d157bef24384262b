/*
 * Ends loading and opens the dialog: copy keeps every other ScheduleDialogState field and sets
 * only isLoading and showDialog.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import model.ScheduleDialogState

internal object DialogStateUpdater : (ScheduleDialogState) -> ScheduleDialogState {
    override fun invoke(state: ScheduleDialogState): ScheduleDialogState {
        return state.copy(isLoading = false, showDialog = true)
    }
}
