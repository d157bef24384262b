/*
 * Wraps a DailyPlanEvent flow so that collecting it routes each upstream value through
 * FinishEventFilter, which passes on only FinishEvent values.
 */
package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FinishEventFlow(private val flow: Flow<DailyPlanEvent>) : Flow<DailyPlanEvent> {
    override suspend fun collect(collector: FlowCollector<DailyPlanEvent>) {
        flow.collect(FinishEventFilter(collector))
    }

}
