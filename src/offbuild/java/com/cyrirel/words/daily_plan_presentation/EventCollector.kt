/*
 * Passes each event's payload to the lessons calculator, then resets the view model's navigation
 * to Default.
 */
package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class EventCollector(
        private val viewModel: DailyPlanViewModel

) : FlowCollector<ProfileState.Event> {

    override suspend fun emit(value: ProfileState.Event) {
        viewModel.lessonsCalculator.handle(value.payload())
        // This runs only after handle returns, so navigation is reset after the payload is
        // processed.
        viewModel.state.update { it.withNavigation(DailyPlanNavigation.Default) }
    }

}
