/*
 * Forwards only the reader's Open events to the downstream collector; every other reader event is
 * silently dropped.
 */
package com.cyrirel.words.ebook_reader

import kotlinx.coroutines.flow.FlowCollector

class OpenFilteringCollector(private val downstream: FlowCollector<EbookReaderEvent.Open>) : FlowCollector<EbookReaderEvent> {
    override suspend fun emit(value: EbookReaderEvent) {
        if (value is EbookReaderEvent.Open) {
            downstream.emit(value)
        }
    }
}
