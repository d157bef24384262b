/*
 * Narrows the origin flow to EbookReaderEvent.Typed values through a TypedEventCollector, while
 * the emitted element type remains Any.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class  TypedEventFlow(private val origin: Flow<Any>) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        val newCollector = TypedEventCollector(collector)
        origin.collect(newCollector)
    }

}
