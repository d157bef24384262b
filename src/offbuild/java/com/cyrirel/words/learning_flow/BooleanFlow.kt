package com.cyrirel.words.learning_flow

internal class BooleanFlow(
    private val source: ko.g_2<Boolean>
) : ko.g_2<Boolean> {
    override suspend fun collect(
        collector: ko.h_2<Boolean>
    ) {
        // Wraps each collector so that only true values reach it.
        source.collect(BooleanFilterCollector(collector))
    }
}
