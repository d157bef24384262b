/*
 * Keeps only the CourseFlow.StateResult values of an untyped flow by collecting the source through
 * SuccessOnlyCollector.
 */
package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuccessFlowWrapper(private val source: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect(SuccessOnlyCollector(collector))
    }
}
