package com.cyrirel.words.ebook_reader

import ko.g_2
import ko.h_2

/**
 * Passes on only Load events; each collect subscribes to upstream anew.
 */
class ResultFlow(private val upstream: g_2<EbookReaderEvent>) : g_2<EbookReaderEvent.Load> {
    override suspend fun collect(collector: h_2<EbookReaderEvent.Load>) {
        upstream.collect(ResultFilteringCollector(collector))
    }
}
