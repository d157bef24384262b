package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes only DailyPlanEvent.Action values downstream; everything else is silently dropped.
 */
class ActionFlow(
    private val upstream: Flow<Any>
): Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(
            ActionFilteringCollector(collector)
        )
    }

}
