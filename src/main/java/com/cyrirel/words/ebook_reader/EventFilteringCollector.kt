/*
 * Forwards only Progress events from a general reader-event stream to the downstream collector;
 * every other event is dropped.
 */
package com.cyrirel.words.ebook_reader

import kotlinx.coroutines.flow.FlowCollector

class EventFilteringCollector(private val downstream: FlowCollector<EbookReaderEvent.Progress>) : FlowCollector<EbookReaderEvent> {
    override suspend fun emit(value: EbookReaderEvent) {
        if (value is EbookReaderEvent.Progress) {
            downstream.emit(value)
        }
    }
}
