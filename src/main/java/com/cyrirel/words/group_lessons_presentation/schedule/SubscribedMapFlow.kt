/*
 * Turns a PricingStateFactory flow into a Boolean flow of subscribed flags; every collect call
 * collects upstream again through SubscribedMapCollector.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import model.PricingStateFactory

internal class SubscribedMapFlow(private val upstream: kotlinx.coroutines.flow.Flow<PricingStateFactory>) : kotlinx.coroutines.flow.Flow<Boolean> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Boolean>) {
        upstream.collect(SubscribedMapCollector(collector))
    }
}
