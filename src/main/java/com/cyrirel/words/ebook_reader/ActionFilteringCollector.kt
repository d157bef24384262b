/*
 * Forwards only Close events from a general reader-event stream to the downstream collector; every
 * other event is dropped.
 */
package com.cyrirel.words.ebook_reader

import kotlinx.coroutines.flow.FlowCollector

class ActionFilteringCollector(private val downstream: FlowCollector<EbookReaderEvent.Close>) : FlowCollector<EbookReaderEvent> {
    override suspend fun emit(value: EbookReaderEvent) {
        if (value is EbookReaderEvent.Close) {
            downstream.emit(value)
        }
    }
}
