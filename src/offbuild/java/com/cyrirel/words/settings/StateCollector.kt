/*
 * On each Unit signal, loads attribution and premium status concurrently in the given scope, then
 * writes both into the UI state if it is the course feed state.
 */
package com.cyrirel.words.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import o1.LoadResult

class StateCollector (
    private val scope: CoroutineScope,
    private val model: SettingsViewModel

)  : FlowCollector<Unit> {
    override suspend fun emit (
        value: Unit
    ) {
        // Both loads start before the state update so they run in parallel, and they start even
        // when the state is not the feed.
        val pendingAttribution = scope.async { model.userRepository.getAttribution().getOrNull() }
        val pendingPremium = scope.async {
            val result = model.authorizationRepository.loadStatus()
            return@async result is LoadResult.Premium
        }
        // Only the content state gets the loaded premium flag and attribution
        model.uiState.update {
            if (it is SettingsUiState.CourseFeedState) {
                // Awaiting inside update suspends within its compare-and-set loop; on a retry the
                // completed deferreds give back the same values.
                val attribution = pendingAttribution.await()
                val premium = pendingPremium.await()
                return@update it.copy(isPremium = premium, attribution = attribution)
            }
            // Any other state is kept unchanged, and the loaded values are dropped.
            return@update it
        }
    }
}
