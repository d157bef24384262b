/*
 * Collects upstream through an UnwrappingCollector, so each Loaded state reaches downstream as its
 * CourseEventGroup, and any other value ends collection with an exception.
 */
package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ElementFlow(
    private val upstream: Flow<Any>
): Flow<DailyPlanState.CourseEventGroup> {

    override suspend fun collect(collector: FlowCollector<DailyPlanState.CourseEventGroup>) {
        upstream.collect(
                UnwrappingCollector(collector)
        )
    }

}
