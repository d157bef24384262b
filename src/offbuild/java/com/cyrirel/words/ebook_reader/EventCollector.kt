package com.cyrirel.words.ebook_reader

import ko.h_2

class EventCollector(private val model: EbookReaderViewModel) : h_2<EbookReaderEvent.Progress> {
    private suspend fun EbookReaderEvent.Progress.handleEvent() {
        // Progress is logged only when the current UI state converts to ready; otherwise nothing
        // is logged.
        model.toReadyState(model.uiStateFlow.value)?.let {
            model.analytics.logProgress(it, book.ebook.ebookId)
        }
    }

    override suspend fun emit(value: EbookReaderEvent.Progress) {
        value.handleEvent()
    }
}
