/*
 * Reacts to each ChallengeFinishEvent by asking the view model's connectivity checker for the
 * current status and storing that status in the state holder.
 */
package com.cyrirel.words.courses_feed.presentation

import kotlinx.coroutines.flow.FlowCollector

class ConnectivityCollector(private val model: CourseViewModel) :
    FlowCollector<ProfileState.ChallengeFinishEvent> {
    override suspend fun emit(event: ProfileState.ChallengeFinishEvent) {
        onConnectivityChanged(event)
    }

    /**
     * The event's contents are ignored; only the checker's answer at call time is used.
     */
    suspend fun onConnectivityChanged(event: ProfileState.ChallengeFinishEvent) {
        model.stateHolder.setConnected(model.connectivityChecker.isConnected())
    }
}
