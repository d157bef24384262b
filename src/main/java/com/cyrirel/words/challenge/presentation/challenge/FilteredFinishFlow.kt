/*
 * Wraps a flow so that collectors receive only ChallengeFinishEvent values, re-collecting the
 * source through a FinishEventFilter on every collect call.
 */
package com.cyrirel.words.challenge.presentation.challenge

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredFinishFlow(
    private val source: Flow<Any>
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect(FinishEventFilter(collector))
    }
}
