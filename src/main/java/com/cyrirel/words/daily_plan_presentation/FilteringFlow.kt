/*
 * Passes each collect call through to upstream, wrapping the collector in FilteringCollector so
 * that only page navigation events reach it.
 */
package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteringFlow(
    private val upstream: Flow<DailyPlanEvent>
) : Flow<DailyPlanEvent> {

    override suspend fun collect(collector: FlowCollector<DailyPlanEvent>) {
        upstream.collect(FilteringCollector(collector))
    }
}
