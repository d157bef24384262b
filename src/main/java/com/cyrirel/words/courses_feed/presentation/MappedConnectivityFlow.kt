/*
 * Narrows an untyped flow to ChallengeFinishEvent values by wrapping each collector in
 * ConnectivityFilterCollector. Each collect call starts its own collection of the source flow.
 */
package com.cyrirel.words.courses_feed.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedConnectivityFlow(private val flow: Flow<Any?>) :
    Flow<ProfileState.ChallengeFinishEvent> {
    override suspend fun collect(collector: FlowCollector<ProfileState.ChallengeFinishEvent>) {
        flow.collect(ConnectivityFilterCollector(collector))
    }
}
