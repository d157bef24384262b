package com.cyrirel.words.profile.presentation.screen

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class PollingLoopSuspendLambda(private val model: ProfileViewModel) :
    suspend (FlowCollector<Unit>, Unit) -> Unit {

    // Waits until the state is no longer busy, then emits a single Unit.
    override suspend fun invoke(collector: FlowCollector<Unit>, value: Unit) {
        // Rechecks every 100 ms and never emits while busy stays true. Cancelling the collector
        // ends the wait.
        while (model._state.isBusy()) {
            delay(100L)
        }
        collector.emitAll(
            flow(EmitUnitFlowLambda())
        )
    }

}
