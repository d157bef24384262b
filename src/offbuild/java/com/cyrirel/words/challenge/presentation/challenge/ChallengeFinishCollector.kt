/*
 * For each finish event, records a challenge-finish analytics event and then emits
 * CourseEventGroup.ShowError on the view model's effects. The emit method only delegates to
 * handleEvent, so the event's own contents are never read.
 */
package com.cyrirel.words.challenge.presentation.challenge

import kotlinx.coroutines.flow.FlowCollector

internal class ChallengeFinishCollector(
    private val viewModel: ChallengeViewModel
) : FlowCollector<ProfileState.ChallengeFinishEvent> {
    override suspend fun emit(value: ProfileState.ChallengeFinishEvent) {
        handleEvent(value)
    }

    suspend fun handleEvent(event: ProfileState.ChallengeFinishEvent) {
        viewModel.analytics.trackChallengeFinish()
        viewModel.effects.emit(CourseEventGroup.ShowError)
    }
}
