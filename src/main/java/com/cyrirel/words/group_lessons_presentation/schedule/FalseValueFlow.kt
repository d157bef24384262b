/*
 * Filters the origin Boolean flow down to false values by collecting it through a
 * FalseValueCollector on each collect call.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class  FalseValueFlow(private val origin: Flow<Boolean>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val newCollector = FalseValueCollector(collector)
        origin.collect(newCollector)
    }

}
