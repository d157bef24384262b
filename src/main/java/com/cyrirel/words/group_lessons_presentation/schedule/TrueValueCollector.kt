/*
 * Forwards only true values to the wrapped collector, so a false value produces no emission.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import kotlinx.coroutines.flow.FlowCollector

class TrueValueCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            collector.emit(value)
        }
    }

}
