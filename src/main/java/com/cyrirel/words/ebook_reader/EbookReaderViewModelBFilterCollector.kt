/*
 * Passes only MyCoursesLoadedState events on to the wrapped collector and drops every other value
 * without emitting it.
 */
package com.cyrirel.words.ebook_reader

import kotlinx.coroutines.flow.FlowCollector

internal class EbookReaderViewModelBFilterCollector(
    private val collector: FlowCollector<Any>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is EbookReaderEvent.MyCoursesLoadedState) collector.emit(value)
    }
}
