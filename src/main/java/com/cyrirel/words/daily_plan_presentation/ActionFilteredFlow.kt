/*
 * Wraps a flow so that each collection goes through ActionFilterCollector, letting only
 * ChallengeProgressEvent values downstream.
 */
package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ActionFilteredFlow(private val flow: Flow<Any?>) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(ActionFilterCollector(collector))
    }
}
