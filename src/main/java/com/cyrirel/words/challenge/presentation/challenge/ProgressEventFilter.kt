/*
 * Passes a value on to the downstream collector only when it is a ChallengeProgressEvent and
 * silently drops any other value.
 */
package com.cyrirel.words.challenge.presentation.challenge

import kotlinx.coroutines.flow.FlowCollector

class ProgressEventFilter(
    private val downstream: FlowCollector<Any>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is ProfileState.ChallengeProgressEvent) {
            downstream.emit(value)
        }
    }
}
