package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes only DailyPlanEvent.Result values downstream; everything else is silently dropped.
 */
class ResultFlow(
    private val upstream: Flow<Any>
): Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(
            ResultFilteringCollector(collector)
        )
    }

}
