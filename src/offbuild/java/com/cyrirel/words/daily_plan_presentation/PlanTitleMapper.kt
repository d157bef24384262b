/*
 * Maps any ProfileState to the view model's current lesson id and ignores its argument; it returns
 * null if the content, lesson or id is missing.
 */
package com.cyrirel.words.daily_plan_presentation

import lesson.LessonId

internal class PlanTitleMapper(private val viewModel: DailyPlanViewModel) : (ProfileState) -> LessonId? {
    override fun invoke(action: ProfileState): LessonId? {
        return findTitle(action)
    }

    private fun findTitle(action: ProfileState): LessonId? {
        return viewModel.currentContent()?.currentLesson?.lesson?.id
    }
}
