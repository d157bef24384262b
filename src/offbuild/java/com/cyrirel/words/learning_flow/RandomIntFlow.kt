package com.cyrirel.words.learning_flow

internal class RandomIntFlow(
    private val source: ko.g_2<Boolean>
) : ko.g_2<Int> {
    override suspend fun collect(
        collector: ko.h_2<Int>
    ) {
        // Each collector gets a new random Int for every upstream value.
        source.collect(RandomIntCollector(collector))
    }
}
