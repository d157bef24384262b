/*
 * Maps each PricingStateFactory to its accessState.hasAccess flag and forwards that Boolean
 * downstream, one value per upstream emission.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import kotlinx.coroutines.flow.FlowCollector
import model.PricingStateFactory

class ValueMapCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<PricingStateFactory> {
    override suspend fun emit(value: PricingStateFactory) {
        collector.emit(value.accessState.hasAccess)
    }
}
