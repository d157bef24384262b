/*
 * Marks the schedule dialog state visible, leaving the lesson, loading and error flags as they
 * were.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import model.ScheduleDialogState

internal object ShowDialogLambda : Function1<ScheduleDialogState, ScheduleDialogState> {

    override fun invoke(state: ScheduleDialogState): ScheduleDialogState {
        return state.copy(isVisible = true)
    }

}
