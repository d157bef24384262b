/*
 * Filters the origin Boolean flow down to true values by collecting it through a
 * TrueValueCollector each time collect runs.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class  TrueValueFlow(private val origin: Flow<Boolean>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val newCollector = TrueValueCollector(collector)
        origin.collect(newCollector)
    }

}
