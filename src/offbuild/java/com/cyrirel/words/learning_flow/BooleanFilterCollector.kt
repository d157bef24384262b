package com.cyrirel.words.learning_flow

// Passes on only the values that are true.
internal class BooleanFilterCollector<T>(
    private val downstream: ko.h_2<T>
) : ko.h_2<T> {
    override suspend fun emit(value: T) {
        // The cast throws if T is not Boolean, and false values are dropped.
        if (value as Boolean) {
            downstream.emit(value)
        }
    }
}
