/*
 * Forwards only CourseEventGroup events to the wrapped collector and drops any other value without
 * emitting it.
 */
package com.cyrirel.words.ebook_reader

import kotlinx.coroutines.flow.FlowCollector

internal class EbookReaderViewModelCFilter(
    private val collector: FlowCollector<Any>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is EbookReaderEvent.CourseEventGroup) collector.emit(value)
    }
}
