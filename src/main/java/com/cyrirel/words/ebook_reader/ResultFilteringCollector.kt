/*
 * Forwards only Load events from a general reader-event stream to the downstream collector; every
 * other event is dropped.
 */
package com.cyrirel.words.ebook_reader

import kotlinx.coroutines.flow.FlowCollector

class ResultFilteringCollector(private val downstream: FlowCollector<EbookReaderEvent.Load>) : FlowCollector<EbookReaderEvent> {
    override suspend fun emit(value: EbookReaderEvent) {
        if (value is EbookReaderEvent.Load) {
            downstream.emit(value)
        }
    }
}
