/*
 * Turns each value of a Boolean source flow into a fresh random Int, so collectors see one new
 * number per emission.
 */
package com.cyrirel.words.learning_flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RandomIntFlow(
    private val source: Flow<Boolean>
) : Flow<Int> {
    override suspend fun collect(
        collector: FlowCollector<Int>
    ) {
        source.collect(RandomIntCollector(collector))
    }
}
