/*
 * Narrows an untyped flow to CourseFlow.ItemResult values that have an item, by collecting the
 * source through ItemFilterCollector.
 */
package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ItemFlowWrapper(private val source: Flow<Any>) : Flow<CourseFlow.ItemResult> {
    override suspend fun collect(collector: FlowCollector<CourseFlow.ItemResult>) {
        source.collect(ItemFilterCollector(collector))
    }
}
