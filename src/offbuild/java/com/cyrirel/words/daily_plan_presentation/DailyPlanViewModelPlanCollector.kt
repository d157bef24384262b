/*
 * Handles a loaded plan state only while a stored flag is set. It logs a start event, waits 500
 * ms, and resets the plan action in the shared state. It then clears the flag and logs an
 * automatic finish with the same position, day count and progress figures.
 */
package com.cyrirel.words.daily_plan_presentation

import analytics.Trigger
import dailyplan.ItemStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class DailyPlanViewModelPlanCollector<T>(
    private val viewModel: DailyPlanViewModel
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        this.handlePlanState(value as DailyPlanUiState.Loaded)
    }

    suspend fun handlePlanState(state: DailyPlanUiState.Loaded) {
        // Because the flag is cleared further down, later Loaded emissions return here once this
        // handler has run.
        if (!DailyPlanViewModel.storage(viewModel).readFlag()) {
            return
        }
        val plan = viewModel.currentPlan()
        if (plan == null) {
            return
        }
        val dayCount = plan.days().size
        // 1-based position of the first item that is not done yet, 0 when every item is done
        val position = plan.lesson().items().indexOfFirst { it.status() != ItemStatus.Done } + 1
        val id = plan.lesson().id()
        DailyPlanViewModel.tracker(viewModel).logStart(position, dayCount, id, plan.progress().completed(), plan.progress().total())
        delay(500L)
        val stateFlow = DailyPlanViewModel.stateFlow(viewModel)
        // Retry until compareAndSet succeeds, so that the reset is not lost to a concurrent state
        // write.
        while (true) {
            val value = stateFlow.value
            val updated = stateFlow.compareAndSet(value, EbookReaderEvent.withAction(value, PlanAction.Reset))
            if (updated) break
        }
        DailyPlanViewModel.storage(viewModel).clearFlag()
        DailyPlanViewModel.tracker(viewModel).logFinish(position, dayCount, plan.lesson().id(), plan.progress().completed(), plan.progress().total(), Trigger.Auto)
    }
}
