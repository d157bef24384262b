package com.cyrirel.words.group_lessons_presentation.schedule

import model.ScheduleDialogState

internal object ErrorDialogLambda : Function1<ScheduleDialogState, ScheduleDialogState> {

    override fun invoke(state: ScheduleDialogState): ScheduleDialogState {
        // Hides the dialog and sets loading; lesson and hasError stay unchanged.
        return state.copy(isLoading = true, isVisible = false)
    }

}
