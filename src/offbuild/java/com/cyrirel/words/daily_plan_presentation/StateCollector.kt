/*
 * Sets the lessons calculator's completed count from each received plan group, but only when the
 * group is Active or Finished.
 */
package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.flow.FlowCollector
import plan.PlanGroup
import plan.PlanGroupStatus
import plan.PlanItemStatus

class StateCollector(
        private val viewModel: DailyPlanViewModel
): FlowCollector<PlanGroup> {

    override suspend fun emit(value: PlanGroup) {
        when(value.status()) {
            // Example: an Active group of three items, two of them Completed, calls
            // setCompletedCount(2).
            PlanGroupStatus.Active, PlanGroupStatus.Finished -> {
                viewModel.lessonsCalculator.setCompletedCount(
                        value.items().count { it.status() == PlanItemStatus.Completed }
                )
            }
            // Locked and Upcoming groups leave the count unchanged.
            PlanGroupStatus.Locked -> {
            }
            PlanGroupStatus.Upcoming -> {
            }
        }


    }

}
