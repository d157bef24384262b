/*
 * Passes on to the downstream collector only values that are ChallengeFinishEvent. Any other
 * value, null included, is dropped without notice.
 */
package com.cyrirel.words.courses_feed.presentation

import kotlinx.coroutines.flow.FlowCollector

class ConnectivityFilterCollector(private val downstream: FlowCollector<ProfileState.ChallengeFinishEvent>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is ProfileState.ChallengeFinishEvent) {
            downstream.emit(value)
        }
    }
}
