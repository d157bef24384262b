/*
 * Casts each received value to AttributionInfo, failing on null or any other type, then forwards
 * one Unit downstream.
 */
package com.cyrirel.words.profile.presentation.screen

import d4.AttributionInfo
import kotlinx.coroutines.flow.FlowCollector

class ItemMappingFlowCollector<T>(private val collector: FlowCollector<Unit>) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        value as AttributionInfo
        collector.emit(Unit)
    }

}
