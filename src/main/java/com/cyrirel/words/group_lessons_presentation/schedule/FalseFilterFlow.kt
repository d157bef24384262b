package com.cyrirel.words.group_lessons_presentation.schedule

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the false values of the source.
class FalseFilterFlow(
    private val source: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The source is collected in the caller's coroutine, so cancelling the caller stops the
        // source.
        val filtered = FalseFilterCollector(collector = collector)
        source.collect(filtered)
    }
}
