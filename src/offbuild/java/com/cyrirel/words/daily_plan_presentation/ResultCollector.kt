/*
 * Ignores the emitted result and reads viewModel.optionResult() instead; when that is null nothing
 * happens, otherwise the lessons calculator is prepared with its content and navigation opens from
 * the DAILY_PLAN source.
 */
package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import navigation.Destination

class ResultCollector(
        private val viewModel: DailyPlanViewModel

) : FlowCollector<ProfileState.Result> {

    override suspend fun emit(value: ProfileState.Result) {
        viewModel.optionResult()?.let { action ->
            viewModel.lessonsCalculator
                    .prepare(action.content())

            viewModel.state.update { it.withNavigation(DailyPlanNavigation.Open(Destination.Source.DAILY_PLAN)) }
        }
    }

}
