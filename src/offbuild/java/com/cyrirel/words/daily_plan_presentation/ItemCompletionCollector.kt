/*
 * For each CourseFeedState, reads the view model's current content and logs a plan-completed
 * event. It then sets the ShowCompletion action on the state and logs that completion was shown,
 * using the same index, total and lesson data. The emitted value is never read; only the content
 * present at emit time matters.
 */
package com.cyrirel.words.daily_plan_presentation

import analytics.Event
import dailyplan.ItemStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ItemCompletionCollector(
    private val viewModel: DailyPlanViewModel
) : FlowCollector<ProfileState.CourseFeedState> {

    override suspend fun emit(value: ProfileState.CourseFeedState) {
        onItemCompleted(value)
    }

    private suspend fun onItemCompleted(itemState: ProfileState.CourseFeedState) {

        // With no current content, the handler returns early, so nothing is tracked and the state
        // is left unchanged.
        val state = viewModel.currentContent()
            ?: return

        val schedule = state.schedule
        // position right after the last item that is not done yet
        val index = schedule.items.indexOfLast { it.status != ItemStatus.Done } + 1
        val total = state.schedules.lastIndex + 1

        viewModel.eventsTracker.trackPlanCompleted(
            scheduleIndex = index,
            total = total,
            planDate = schedule.date,
            lessonId = state.currentLesson.lesson,
            lessonState = state.currentLesson.state
        )

        viewModel._state.update { it.withAction(PlanAction.ShowCompletion) }

        viewModel.eventsTracker.trackCompletionShown(
            scheduleIndex = index,
            total = total,
            planDate = schedule.date,
            lessonId = state.currentLesson.lesson,
            lessonState = state.currentLesson.state,
            event = Event.PlanCompletion
        )

    }
}
