/*
 * For each result event whose state has a current group, claims the reward and reports the group
 * id, xp and days to analytics. commitRewardIfRequired then runs afterwards in both cases.
 */
package com.cyrirel.words.challenge.presentation.challenge

import kotlinx.coroutines.flow.FlowCollector

internal class ChallengeStateCollector(
    private val viewModel: ChallengeViewModel
) : FlowCollector<ProfileState.ChallengeResultEvent> {
    override suspend fun emit(value: ProfileState.ChallengeResultEvent) {
        handleEvent(value)
    }

    suspend fun handleEvent(event: ProfileState.ChallengeResultEvent) {
        viewModel.state.value.currentGroup()?.let { group ->
            val result = viewModel.claimRewardUseCase()
            viewModel.analytics.trackChallengeResult(
                group.id, result.xp, result.days
            )
        }
        viewModel::commitRewardIfRequired.invoke()
    }
}
