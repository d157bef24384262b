package com.cyrirel.words.ebook_reader

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Exposes only the Progress events of an upstream flow; each collect call wraps its collector in
 * EventFilteringCollector.
 */
class EventFlow(private val upstream: Flow<EbookReaderEvent>) : Flow<EbookReaderEvent.Progress> {
    override suspend fun collect(collector: FlowCollector<EbookReaderEvent.Progress>) {
        upstream.collect(EventFilteringCollector(collector))
    }
}
