package com.cyrirel.words.learning_flow

import kotlin.random.Random
import kotlinx.coroutines.flow.FlowCollector

// Replaces every incoming value with a new random number.
internal class RandomIntCollector<T>(
    private val downstream: FlowCollector<Int>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // This cast only checks the type and throws on non-Boolean values; the value itself is
        // discarded.
        value as Boolean
        downstream.emit(Random.nextInt())
    }
}
