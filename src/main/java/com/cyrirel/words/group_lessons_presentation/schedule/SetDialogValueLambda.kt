/*
 * Stores the given LessonItem in the schedule dialog state; every other field is copied over
 * unchanged.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import unnamed.LessonItem
import model.ScheduleDialogState

internal class SetDialogValueLambda(private val value: LessonItem) : Function1<ScheduleDialogState, ScheduleDialogState> {

    override fun invoke(state: ScheduleDialogState): ScheduleDialogState {
        return state.copy(lesson = value)
    }

}
