package com.cyrirel.words.ebook_reader

import ko.h_2

class ActionFilteringCollector(private val downstream: h_2<EbookReaderEvent.Close>) : h_2<EbookReaderEvent> {
    override suspend fun emit(value: EbookReaderEvent) {
        // Any event that is not Close is discarded and never reaches downstream.
        if (value is EbookReaderEvent.Close) {
            downstream.emit(value)
        }
    }
}
