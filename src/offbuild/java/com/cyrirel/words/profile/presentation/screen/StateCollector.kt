/*
 * Collector that passes each received ProfileEvent straight to the view model's dispatchEvent, in
 * the order the flow emits them.
 */
package com.cyrirel.words.profile.presentation.screen

import kotlinx.coroutines.flow.FlowCollector

internal class StateCollector(private val viewModel: ProfileViewModel) : FlowCollector<ProfileEvent> {


    suspend fun handleState(event: ProfileEvent) {
        viewModel.dispatchEvent(event)
    }

    override suspend fun emit(value: ProfileEvent) = handleState(value)

}
