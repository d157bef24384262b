/*
 * Hands each emitted action's action() value to the view model's clickAction.
 */
package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.flow.FlowCollector

class ActionCollector(
        private val viewModel: DailyPlanViewModel

) : FlowCollector<ProfileState.Action> {

    override suspend fun emit(value: ProfileState.Action) {
        viewModel.clickAction(value.action())
    }

}
