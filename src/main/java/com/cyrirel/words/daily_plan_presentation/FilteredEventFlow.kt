package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes only DailyPlanEvent.Event values downstream; everything else is silently dropped.
 */
class FilteredEventFlow(
    private val upstream: Flow<Any>
): Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(
            EventFilteringCollector(collector)
        )
    }

}
