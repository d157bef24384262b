/*
 * Casts each received value to ProfileData, failing on null or any other type, then forwards one
 * Unit downstream.
 */
package com.cyrirel.words.profile.presentation.screen

import c4.ProfileData
import kotlinx.coroutines.flow.FlowCollector

class MappingFlowCollector<T>(private val collector: FlowCollector<Unit>) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        value as ProfileData
        collector.emit(Unit)
    }

}
