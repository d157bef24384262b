/*
 * Exposes a PricingStateFactory flow as a Boolean flow of lessonDetails.isVisible flags. Each
 * collect call wraps the downstream collector in a fresh StateMapCollector.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import model.PricingStateFactory

class StateMapFlow(
    private val source: Flow<PricingStateFactory>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val mapped = StateMapCollector(collector)
        source.collect(mapped)
    }
}
