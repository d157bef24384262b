/*
 * Turns a flow of lists into a flow of Unit signals, so collectors learn only that a new list
 * arrived and never see its contents.
 */
package com.cyrirel.words.profile.presentation.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedListFlow(private val upstream: Flow<List<*>>) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Each collection of this flow collects upstream again through a new wrapper around the
        // given collector.
        upstream.collect(ListFlowCollector(collector))
    }

    /**
     * Emits Unit downstream for every list received from the upstream flow.
     */
    class ListFlowCollector(
        private val upstream: FlowCollector<Unit>
    ) : FlowCollector<List<*>> {
        override suspend fun emit(value: List<*>) {
            upstream.emit(Unit)
        }
    }
}
