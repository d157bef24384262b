/*
 * Shows each received item on the model's view state, with emit handing every result to
 * onItemReceived.
 */
package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.flow.FlowCollector

class ItemCollector(private val model: DailyPlanViewModel) :
    FlowCollector<CourseFlow.ItemResult> {
    override suspend fun emit(value: CourseFlow.ItemResult) {
        onItemReceived(value)
    }

    suspend fun onItemReceived(result: CourseFlow.ItemResult) {
        // A result whose item is null leaves the view state unchanged.
        result.item?.let { item ->
            model.viewState.showItem(item)
        }
    }
}
