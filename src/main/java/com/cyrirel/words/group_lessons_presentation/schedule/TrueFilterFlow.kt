package com.cyrirel.words.group_lessons_presentation.schedule

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the true values of the source.
class TrueFilterFlow(
    private val source: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // A new filtering collector is made on each collect, so every collection collects the
        // source again.
        val filtered = TrueFilterCollector(collector = collector)
        source.collect(filtered)
    }
}
