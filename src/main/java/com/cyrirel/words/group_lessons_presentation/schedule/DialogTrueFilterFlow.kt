package com.cyrirel.words.group_lessons_presentation.schedule

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the true values of the source.
class DialogTrueFilterFlow(
    private val source: Flow<Boolean>
) : Flow<Boolean> {
    /**
     * A new filtering collector is made per collect, so no state carries over between collections.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val filtered = DialogTrueFilterCollector(collector = collector)
        source.collect(filtered)
    }
}
