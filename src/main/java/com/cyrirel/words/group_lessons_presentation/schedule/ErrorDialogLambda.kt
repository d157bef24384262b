package com.cyrirel.words.group_lessons_presentation.schedule

import model.ScheduleDialogState

internal object ErrorDialogLambda : Function1<ScheduleDialogState, ScheduleDialogState> {

    override fun invoke(state: ScheduleDialogState): ScheduleDialogState {
        // Ends loading and flags the error; the lesson and visibility stay unchanged.
        return state.copy(isLoading = false, hasError = true)
    }

}
