package com.cyrirel.words.settings

import d4.AttributionInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Drops the attribution values; collectors only learn that an emission happened.
 */
class MappingFlow (
    private val source: Flow<AttributionInfo>

)  : Flow<Unit> {
    override suspend fun collect (
        collector: FlowCollector<Unit>
    ) {
        // Emits Unit for every attribution value of the source
        this.source.collect {
            collector.emit(Unit)
        }
    }
}
