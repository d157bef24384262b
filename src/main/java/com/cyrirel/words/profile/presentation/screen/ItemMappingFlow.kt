/*
 * Wraps an upstream flow so that each upstream value reaches the downstream collector as Unit,
 * through ItemMappingFlowCollector.
 */
package com.cyrirel.words.profile.presentation.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ItemMappingFlow(private val upstream: Flow<Any?>) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) =
        upstream.collect(ItemMappingFlowCollector<Any?>(collector))

}
