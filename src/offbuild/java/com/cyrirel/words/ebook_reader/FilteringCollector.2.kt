package com.cyrirel.words.ebook_reader

import ko.h_2

class FilteringCollector(private val downstream: h_2<EbookReaderEvent.Open>) : h_2<EbookReaderEvent> {
    override suspend fun emit(value: EbookReaderEvent) {
        // Any event that is not Open is dropped and never reaches downstream.
        if (value is EbookReaderEvent.Open) {
            downstream.emit(value)
        }
    }
}
