/*
 * Each state result triggers a fresh course load through the model, then navigation to the loaded
 * value if the load succeeds.
 */
package com.cyrirel.words.daily_plan_presentation

import course.CourseLoadResult
import kotlinx.coroutines.flow.FlowCollector

class StateResultCollector(private val model: DailyPlanViewModel) : FlowCollector<CourseFlow.StateResult> {
    override suspend fun emit(value: CourseFlow.StateResult) {
        handleLoaded(value)
    }

    suspend fun handleLoaded(result: CourseFlow.StateResult) {
        val loadResult: CourseLoadResult = model.courseLoader.load()

        // A failed load is ignored.
        if (loadResult.isSuccess) {
            model.navigator.navigate(loadResult.value)
        }
    }
}
