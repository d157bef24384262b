/*
 * Exposes a PricingStateFactory flow as a Boolean flow of accessState.hasAccess flags. Each
 * collect call wraps the downstream collector in a fresh ValueMapCollector.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import model.PricingStateFactory

class ValueMapFlow(
    private val source: Flow<PricingStateFactory>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val mapped = ValueMapCollector(collector)
        source.collect(mapped)
    }
}
