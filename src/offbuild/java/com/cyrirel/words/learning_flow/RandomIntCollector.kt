package com.cyrirel.words.learning_flow

import kotlin.random.Random

// Replaces every incoming value with a new random number.
internal class RandomIntCollector<T>(
    private val downstream: ko.h_2<Int>
) : ko.h_2<T> {
    override suspend fun emit(value: T) {
        // This cast only checks the type and throws on non-Boolean values; the value itself is
        // discarded.
        value as Boolean
        downstream.emit(Random.nextInt())
    }
}
