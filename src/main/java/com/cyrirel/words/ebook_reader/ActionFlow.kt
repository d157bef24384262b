package com.cyrirel.words.ebook_reader

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Exposes only the Close events of an upstream flow; each collect call wraps its collector in
 * ActionFilteringCollector.
 */
class ActionFlow(private val upstream: Flow<EbookReaderEvent>) : Flow<EbookReaderEvent.Close> {
    override suspend fun collect(collector: FlowCollector<EbookReaderEvent.Close>) {
        upstream.collect(ActionFilteringCollector(collector))
    }
}
