/*
 * Maps each PricingStateFactory it receives to its isDialogShown flag and forwards that Boolean
 * downstream, one value per input.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import kotlinx.coroutines.flow.FlowCollector
import model.PricingStateFactory

class DialogStateMapCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<PricingStateFactory> {
    override suspend fun emit(value: PricingStateFactory) {
        collector.emit(value.isDialogShown)
    }
}
