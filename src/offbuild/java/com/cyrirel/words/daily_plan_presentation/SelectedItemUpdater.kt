/*
 * Sets an OpenLesson action on the view model state that launches the given item with the
 * DailyPlan origin and the supplied title.
 */
package com.cyrirel.words.daily_plan_presentation

import course.CourseItem
import kotlinx.coroutines.flow.update
import launch.LessonLaunchParams
import lesson.LessonOrigin

internal class SelectedItemUpdater(
    private val viewModel: DailyPlanViewModel,
    private val item: CourseItem,
    private val title: String,
) {

    suspend fun update() {
        viewModel._state.update {
            it.withAction(
                PlanAction.OpenLesson(
                    LessonLaunchParams(
                        item.id,
                        item.title,
                        title,
                        LessonOrigin.Type.DailyPlan,
                        null,
                    ),
                    (item as CourseItem.Lesson).details
                )
            )
        }
    }
}
