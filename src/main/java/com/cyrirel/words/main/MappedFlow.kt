/*
 * Turns a Boolean flow into an Int flow by routing each upstream value through
 * RandomTaggingCollector when collected.
 */
package com.cyrirel.words.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(
    private val source: Flow<Boolean>
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        val downstream = RandomTaggingCollector(collector)
        source.collect(downstream)
    }
}
