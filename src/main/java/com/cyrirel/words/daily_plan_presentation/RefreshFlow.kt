package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes only DailyPlanEvent.Refresh values downstream; everything else is silently dropped.
 */
class RefreshFlow(
    private val upstream: Flow<Any>
): Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(
            RefreshFilteringCollector(collector)
        )
    }

}
