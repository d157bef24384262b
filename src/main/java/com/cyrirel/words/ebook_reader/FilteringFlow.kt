/*
 * Presents an upstream reader-event flow as a flow of Open events, collecting upstream through an
 * OpenFilteringCollector around each collector.
 */
package com.cyrirel.words.ebook_reader

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteringFlow(private val upstream: Flow<EbookReaderEvent>) : Flow<EbookReaderEvent.Open> {
    override suspend fun collect(collector: FlowCollector<EbookReaderEvent.Open>) {
        upstream.collect(OpenFilteringCollector(collector))
    }
}
