/*
 * A suspend lambda that emits a single Unit to whatever collector it is invoked with.
 */
package com.cyrirel.words.profile.presentation.screen

import kotlinx.coroutines.flow.FlowCollector

internal class EmitUnitFlowLambda : suspend (FlowCollector<Unit>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Unit>) {
        return collector.emit(Unit)
    }

}
