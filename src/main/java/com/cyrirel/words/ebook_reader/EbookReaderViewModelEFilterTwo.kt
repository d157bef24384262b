/*
 * Forwards only DialogEvent values to the wrapped collector and drops every other upstream value
 * without emitting it.
 */
package com.cyrirel.words.ebook_reader

import kotlinx.coroutines.flow.FlowCollector

internal class EbookReaderViewModelEFilterTwo(
    private val collector: FlowCollector<Any>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is EbookReaderEvent.DialogEvent) collector.emit(value)
    }
}
