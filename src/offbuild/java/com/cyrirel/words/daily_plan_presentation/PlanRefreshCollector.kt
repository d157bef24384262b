/*
 * For each ChallengeProgressEvent, records challenge progress with the view model's tracker and
 * then emits ChallengeProgress on its event flow; the event's contents are not read.
 */
package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.flow.FlowCollector

internal class PlanRefreshCollector(
    private val viewModel: DailyPlanViewModel
) : FlowCollector<ProfileState.ChallengeProgressEvent> {

    override suspend fun emit(value: ProfileState.ChallengeProgressEvent) {
        onAction(value)
    }

    private suspend fun onAction(action: ProfileState.ChallengeProgressEvent) {
        with(viewModel) {
            eventsTracker.trackChallengeProgress()
            _events.emit(CourseEventGroup.ChallengeProgress)
        }
    }
}
