package com.cyrirel.words.ebook_reader

import ko.g_2
import ko.h_2

/**
 * Passes on only Progress events; each collect subscribes to upstream anew.
 */
class EventFlow(private val upstream: g_2<EbookReaderEvent>) : g_2<EbookReaderEvent.Progress> {
    override suspend fun collect(collector: h_2<EbookReaderEvent.Progress>) {
        upstream.collect(EventFilteringCollector(collector))
    }
}
