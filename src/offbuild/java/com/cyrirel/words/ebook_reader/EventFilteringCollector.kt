package com.cyrirel.words.ebook_reader

import ko.h_2

class EventFilteringCollector(private val downstream: h_2<EbookReaderEvent.Progress>) : h_2<EbookReaderEvent> {
    override suspend fun emit(value: EbookReaderEvent) {
        // Any event that is not Progress is discarded and never reaches downstream.
        if (value is EbookReaderEvent.Progress) {
            downstream.emit(value)
        }
    }
}
