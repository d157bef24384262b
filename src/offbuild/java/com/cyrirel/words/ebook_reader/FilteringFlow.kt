package com.cyrirel.words.ebook_reader

import ko.g_2
import ko.h_2

/**
 * Passes on only Open events; each collect starts its own upstream collection.
 */
class FilteringFlow(private val upstream: g_2<EbookReaderEvent>) : g_2<EbookReaderEvent.Open> {
    override suspend fun collect(collector: h_2<EbookReaderEvent.Open>) {
        upstream.collect(FilteringCollector(collector))
    }
}
