/*
 * Turns page navigation actions into new plan states on the view model's stateFlow. Each action
 * reads the current plan, clamps the new index to the page list, sets arrow visibility from that
 * index and emits the copy from a coroutine launched in viewModelScope. Because of that launch,
 * emit can return before the new state is published.
 */
package com.cyrirel.words.daily_plan_presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.collections.lastIndex
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

internal class PlanActionCollector(
    private val viewModel: DailyPlanViewModel,
) : FlowCollector<ProfileState> {

    override suspend fun emit(value: ProfileState) {
        handleAction(value)
    }

    private suspend fun handleAction(action: ProfileState) {
        when (action) {
            ProfileState.LastPage -> {
                // Without a current plan the action is ignored.
                val state = viewModel.currentPlan() ?: return
                // With 5 pages total is 4, and with 1 page it is 0, which hides the back arrow.
                val total = state.pages.lastIndex
                viewModel.viewModelScope.launch {
                    viewModel.stateFlow.emit(
                        state.copy(
                            currentPage = total,
                            backwardVisible = total != 0,
                            forwardVisible = false
                        )
                    )
                }
            }

            ProfileState.NextPage -> {
                val state = viewModel.currentPlan() ?: return
                val next = state.currentPage + 1
                // Clamping keeps the index on the last page, so from page 4 of 5 it stays 4 and
                // the forward arrow hides.
                val newIndex = next.coerceAtMost(state.pages.lastIndex)
                viewModel.viewModelScope.launch {
                    viewModel.stateFlow.emit(
                        state.copy(
                            currentPage = newIndex,
                            forwardVisible = newIndex != state.pages.lastIndex,
                            backwardVisible = true
                        )
                    )
                }
            }

            ProfileState.PreviousPage -> {
                val state = viewModel.currentPlan() ?: return
                val next = state.currentPage - 1
                // Going back from page 0 stays on 0, and the back arrow hides.
                val newPage = next.coerceAtLeast(0)
                viewModel.viewModelScope.launch {
                    viewModel.stateFlow.emit(
                        state.copy(
                            currentPage = newPage,
                            backwardVisible = newPage != 0,
                            forwardVisible = true
                        )
                    )
                }
                // Tracking runs at once and does not wait for the launched emit.
                viewModel.tracker.trackPreviousPage()
            }
        }
    }
}
