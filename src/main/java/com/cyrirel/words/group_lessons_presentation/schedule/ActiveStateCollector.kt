/*
 * Maps each PricingStateFactory coming from upstream to its isActive() result and forwards that
 * Boolean to the wrapped collector.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import kotlinx.coroutines.flow.FlowCollector
import model.PricingStateFactory

class ActiveStateCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<PricingStateFactory> {

    override suspend fun emit(value: PricingStateFactory) {
        collector.emit(value.isActive())
    }

}
