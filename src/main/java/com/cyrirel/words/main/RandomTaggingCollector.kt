package com.cyrirel.words.main

import kotlinx.coroutines.flow.FlowCollector
import kotlin.random.Random

class RandomTaggingCollector(
    private val downstream: FlowCollector<Int>
) : FlowCollector<Boolean> {

    // Every upstream value is replaced by a fresh random number; the value itself is ignored.
    override suspend fun emit(value: Boolean) {
        // Spans the whole Int range, so negative values and repeats can occur.
        val item = Random.nextInt()
        downstream.emit(item)
    }
}
