package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.flow.FlowCollector

/**
 * Values of any other subtype are dropped without notice.
 */
internal class ClearEventFilter(private val collector: FlowCollector<ProfileState>) : FlowCollector<ProfileState> {
    override suspend fun emit(value: ProfileState) {
        if (value is ProfileState.ChallengeResultEvent) {
            collector.emit(value)
        }
    }

}
