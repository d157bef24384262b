/*
 * Exposes an untyped flow as a Boolean flow by collecting it through ConnectedMapCollector, one
 * Boolean per source value.
 */
package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConnectedFlowWrapper(private val source: Flow<Any>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ConnectedMapCollector(collector))
    }
}
