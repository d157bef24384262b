/*
 * Sets the view model's status to Refreshing, then emits DailyPlanEffect.Refresh on its
 * side-effect flow.
 */
package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class RefreshCollector(
        private val viewModel: DailyPlanViewModel

) : FlowCollector<ProfileState.Refresh> {

    override suspend fun emit(value: ProfileState.Refresh) {
        viewModel.state.update { it.withStatus(DailyPlanState.Status.Refreshing) }
        // The status is already Refreshing by the time this effect is emitted.
        viewModel.sideEffect.emit(DailyPlanEffect.Refresh)
    }

}
