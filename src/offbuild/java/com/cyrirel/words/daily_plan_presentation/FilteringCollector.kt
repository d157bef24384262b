package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the page navigation actions.
class FilteringCollector(
    private val downstream: FlowCollector<ProfileState>,
) : FlowCollector<ProfileState> {
    override suspend fun emit(value: ProfileState) {
        // Listed actions are forwarded unchanged and in order; any action not listed is dropped.
        when (value) {
            ProfileState.LastPage -> {
                downstream.emit(value)
            }
            ProfileState.NextPage, ProfileState.PreviousPage -> {
                downstream.emit(value)
            }
        }
    }
}
