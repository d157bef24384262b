/*
 * Passes a value on to the downstream collector only when it is a ChallengeResultEvent and
 * silently drops any other value.
 */
package com.cyrirel.words.challenge.presentation.challenge

import kotlinx.coroutines.flow.FlowCollector

class ResultEventFilter(
    private val downstream: FlowCollector<Any>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is ProfileState.ChallengeResultEvent) {
            downstream.emit(value)
        }
    }
}
