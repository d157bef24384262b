/*
 * Filters a Boolean flow so collectors receive only its true values; each collect call collects
 * the source again.
 */
package com.cyrirel.words.learning_flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BooleanFlow(
    private val source: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(
        collector: FlowCollector<Boolean>
    ) {
        source.collect(BooleanFilterCollector(collector))
    }
}
