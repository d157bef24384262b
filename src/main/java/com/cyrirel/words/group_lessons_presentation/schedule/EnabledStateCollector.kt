/*
 * Maps each PricingStateFactory to its isEnabled() result and passes that Boolean on to the
 * wrapped collector.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import kotlinx.coroutines.flow.FlowCollector
import model.PricingStateFactory

class EnabledStateCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<PricingStateFactory> {

    override suspend fun emit(value: PricingStateFactory) {
        collector.emit(value.isEnabled())
    }
}
