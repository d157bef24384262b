/*
 * Turns the origin flow into a Boolean flow of isEnabled() values; each collect call collects
 * origin afresh through a new EnabledStateCollector.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import model.PricingStateFactory

class  EnabledStateFlow(private val origin: Flow<PricingStateFactory>) :
    Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val newCollector = EnabledStateCollector(collector)
        origin.collect(newCollector)
    }

}
