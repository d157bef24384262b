/*
 * Turns a PricingStateFactory flow into a Boolean flow of premium flags; every collect call
 * collects upstream again through PremiumMapCollector.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import model.PricingStateFactory

internal class PremiumMapFlow(private val upstream: kotlinx.coroutines.flow.Flow<PricingStateFactory>) : kotlinx.coroutines.flow.Flow<Boolean> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Boolean>) {
        upstream.collect(PremiumMapCollector(collector))
    }
}
