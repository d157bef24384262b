/*
 * Passes on only values that are EbookReaderEvent.Typed instances and drops all others, though the
 * declared type stays Any.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import kotlinx.coroutines.flow.FlowCollector

class TypedEventCollector(private val collector: FlowCollector<Any>) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        if (value is EbookReaderEvent.Typed) {
            collector.emit(value)
        }
    }

}
