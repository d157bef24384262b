/*
 * Exposes a PricingStateFactory flow as a Boolean flow of isDialogShown flags by routing the
 * source through a DialogStateMapCollector.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import model.PricingStateFactory

class DialogStateMapFlow(
    private val source: Flow<PricingStateFactory>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // A new wrapper is made per collect call, so separate collectors share no state.
        val mapped = DialogStateMapCollector(collector)
        source.collect(mapped)
    }
}
