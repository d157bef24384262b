/*
 * Turns off mark display in the view model state on every ProfileState, whatever its value;
 * repeated emissions keep marks hidden.
 */
package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class StateResetCollector(
    private val viewModel: DailyPlanViewModel
) : FlowCollector<ProfileState> {

    override suspend fun emit(value: ProfileState) {
        onClear(value)
    }

    private suspend fun onClear(action: ProfileState) {
        viewModel._state.update { it.withShowMarks(false) }
    }
}
