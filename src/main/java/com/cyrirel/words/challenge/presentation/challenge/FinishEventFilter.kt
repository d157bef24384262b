/*
 * Passes a value on to the downstream collector only when it is a ChallengeFinishEvent and
 * silently drops any other value.
 */
package com.cyrirel.words.challenge.presentation.challenge

import kotlinx.coroutines.flow.FlowCollector

class FinishEventFilter(
    private val downstream: FlowCollector<Any>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is ProfileState.ChallengeFinishEvent) {
            downstream.emit(value)
        }
    }
}
