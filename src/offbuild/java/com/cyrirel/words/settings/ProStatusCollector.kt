/*
 * Collects Unit signals and, for each one, rereads the authorization and marks a course-feed UI
 * state as loaded, along with whether its features include Pro.
 */
package com.cyrirel.words.settings

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import o1.Feature

class ProStatusCollector(private val viewModel: SettingsViewModel) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        updateState(value)
    }

    suspend fun updateState(unit: Unit) {
        viewModel.authorizationRepository.getAuthorization().let { authorization ->
            val pro = authorization.features().contains(Feature.Pro)
            // Only a CourseFeedState is changed; any other state passes through unchanged, so a
            // signal that arrives before the feed state exists has no effect.
            viewModel.uiState.update { ui ->
                when (ui) {
                    is ProfileState.CourseFeedState -> {
                        ui.copy(isLoading = false, hasSubscription = pro)
                    }
                    else -> ui
                }
            }
        }

    }
}
