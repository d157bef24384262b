/*
 * Maps each PricingStateFactory to its lessonDetails.isVisible flag and forwards that Boolean
 * downstream, one value per upstream emission.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import kotlinx.coroutines.flow.FlowCollector
import model.PricingStateFactory

class StateMapCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<PricingStateFactory> {
    override suspend fun emit(value: PricingStateFactory) {
        collector.emit(value.lessonDetails.isVisible)
    }
}
