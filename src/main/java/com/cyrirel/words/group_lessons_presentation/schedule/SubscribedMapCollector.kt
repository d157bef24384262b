/*
 * Maps each PricingStateFactory to its subscribed flag and emits that Boolean downstream, one
 * output for every input.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import model.PricingStateFactory

internal class SubscribedMapCollector(private val upstream: kotlinx.coroutines.flow.FlowCollector<Boolean>) : kotlinx.coroutines.flow.FlowCollector<PricingStateFactory> {
    override suspend fun emit(value: PricingStateFactory) {
        upstream.emit(value.subscribed)
    }
}
