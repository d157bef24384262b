package com.cyrirel.words.learning_flow

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the values that are true.
internal class BooleanFilterCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws if T is not Boolean, and false values are dropped.
        if (value as Boolean) {
            downstream.emit(value)
        }
    }
}
