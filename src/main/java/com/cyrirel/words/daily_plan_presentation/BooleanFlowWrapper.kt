/*
 * Wraps a Boolean flow so that collecting it sends every upstream value through
 * DailyPlanViewModelFilterCollector before the given collector.
 */
package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanFlowWrapper(private val source: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(DailyPlanViewModelFilterCollector(collector))
    }
}
