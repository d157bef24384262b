/*
 * Exposes a Boolean flow of isActive() values; each collect call collects the origin flow afresh
 * through a new ActiveStateCollector.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import model.PricingStateFactory

class  ActiveStateFlow(private val origin: Flow<PricingStateFactory>) :
    Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val newCollector = ActiveStateCollector(collector)
        origin.collect(newCollector)
    }
}
