/*
 * Passes only LoadEbook events to the wrapped downstream collector and silently drops every other
 * event type.
 */
package com.cyrirel.words.ebook_reader

import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector(
    private val downstream: FlowCollector<EbookReaderEvent.LoadEbook>,
) : FlowCollector<EbookReaderEvent> {

    override suspend fun emit(value: EbookReaderEvent) {
        if (value is EbookReaderEvent.LoadEbook) {
            downstream.emit(value)
        }

    }
}
