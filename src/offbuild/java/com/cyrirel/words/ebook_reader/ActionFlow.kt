package com.cyrirel.words.ebook_reader

import ko.g_2
import ko.h_2

/**
 * Passes on only Close events; each collect subscribes to upstream anew.
 */
class ActionFlow(private val upstream: g_2<EbookReaderEvent>) : g_2<EbookReaderEvent.Close> {
    override suspend fun collect(collector: h_2<EbookReaderEvent.Close>) {
        upstream.collect(ActionFilteringCollector(collector))
    }
}
