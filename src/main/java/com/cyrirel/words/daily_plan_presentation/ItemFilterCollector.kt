/*
 * Passes on CourseFlow.ItemResult values whose hasItem() is true; upstream must emit only
 * ItemResult, because any other value makes the cast throw.
 */
package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.flow.FlowCollector

class ItemFilterCollector(private val downstream: FlowCollector<CourseFlow.ItemResult>) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if ((value as CourseFlow.ItemResult).hasItem()) {
            downstream.emit(value)
        }
    }
}
