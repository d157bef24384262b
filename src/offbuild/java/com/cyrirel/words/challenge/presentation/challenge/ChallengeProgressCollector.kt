/*
 * For each progress event whose state has a current group, claims the reward and reports to
 * analytics the group id, the current item's position and the claimed xp and days. With no current
 * group, no reward is claimed and nothing is reported.
 */
package com.cyrirel.words.challenge.presentation.challenge

import course.CourseItemKind
import kotlinx.coroutines.flow.FlowCollector

internal class ChallengeProgressCollector(
    private val viewModel: ChallengeViewModel
) : FlowCollector<ProfileState.ChallengeProgressEvent> {
    override suspend fun emit(value: ProfileState.ChallengeProgressEvent) {
        handleEvent(value)
    }

    suspend fun handleEvent(event: ProfileState.ChallengeProgressEvent) {
        viewModel.state.value.currentGroup()?.let { group ->
            val result = viewModel.claimRewardUseCase()
            // 1-based position of the current item, 0 when there is none
            viewModel.analytics.trackChallengeProgress(
                group.id,
                group.content.items.indexOfFirst { it.kind == CourseItemKind.CURRENT } + 1,
                result.xp,
                result.days
            )
        }
        // Runs after any reporting, whether or not a group exists; calling through the function
        // reference works like a direct call.
        viewModel::commitRewardIfRequired.invoke()
    }
}
