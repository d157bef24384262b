/*
 * Passes only ChallengeProgressEvent values on to the wrapped collector and drops every other
 * value, including null.
 */
package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.flow.FlowCollector

internal class ActionFilterCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is DailyPlanEvent.ChallengeProgressEvent) {
            collector.emit(value)
        }
    }
}
