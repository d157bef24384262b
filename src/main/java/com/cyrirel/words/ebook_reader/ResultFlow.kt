/*
 * Exposes only the Load events of an upstream flow; each collect call wraps its collector in
 * ResultFilteringCollector.
 */
package com.cyrirel.words.ebook_reader

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResultFlow(private val upstream: Flow<EbookReaderEvent>) : Flow<EbookReaderEvent.Load> {
    override suspend fun collect(collector: FlowCollector<EbookReaderEvent.Load>) {
        upstream.collect(ResultFilteringCollector(collector))
    }
}
