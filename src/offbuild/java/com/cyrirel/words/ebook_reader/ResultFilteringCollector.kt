package com.cyrirel.words.ebook_reader

import ko.h_2

class ResultFilteringCollector(private val downstream: h_2<EbookReaderEvent.Load>) : h_2<EbookReaderEvent> {
    override suspend fun emit(value: EbookReaderEvent) {
        // Any event that is not Load is discarded and never reaches downstream.
        if (value is EbookReaderEvent.Load) {
            downstream.emit(value)
        }
    }
}
