/*
 * Wraps a flow so that collectors receive only ChallengeProgressEvent values, re-collecting the
 * source through a ProgressEventFilter on every collect call.
 */
package com.cyrirel.words.challenge.presentation.challenge

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredProgressFlow(
    private val source: Flow<Any>
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect(ProgressEventFilter(collector))
    }
}
