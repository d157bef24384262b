/*
 * Forwards only true values to the wrapped collector; false values are dropped before they reach
 * downstream.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

internal class PremiumFilterCollector(private val upstream: kotlinx.coroutines.flow.FlowCollector<Boolean>) : kotlinx.coroutines.flow.FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            upstream.emit(value)
        }
    }
}
