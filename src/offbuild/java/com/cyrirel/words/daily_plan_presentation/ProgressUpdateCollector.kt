/*
 * On each ProfileState, logs a progress update for the current lesson in the view model's content.
 * The emitted value is unused, and nothing is tracked when there is no content.
 */
package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.flow.FlowCollector

internal class ProgressUpdateCollector(
    private val viewModel: DailyPlanViewModel
) : FlowCollector<ProfileState> {

    override suspend fun emit(value: ProfileState) {
        onProgressChanged(value)
    }

    private suspend fun onProgressChanged(action: ProfileState) {
        val plan = viewModel.currentContent()
            ?: return

        plan.currentLesson.let { lesson ->
            viewModel.eventsTracker.trackProgressUpdated(
                lessonId = lesson.lesson,
                lessonState = lesson.state,
                completed = plan.schedules.lastOrNull()?.progress?.status?.isCompleted == true,
                lessonsCompleted = plan.lessonsCompleted + 1
            )
        }
    }

}
