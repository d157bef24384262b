/*
 * Handles Progress events by logging progress to the model's analytics when the current UI state
 * is ready.
 */
package com.cyrirel.words.ebook_reader

import kotlinx.coroutines.flow.FlowCollector

class EventCollector(private val model: EbookReaderViewModel) : FlowCollector<EbookReaderEvent.Progress> {
    private suspend fun EbookReaderEvent.Progress.handleEvent() {
        with(model) { uiStateSource.value.asReady() }?.let {
            // The ebook id comes from the event's own book, not from the ready state.
            model.analytics.logProgress(it, book.ebook.ebookId)
        }
    }

    override suspend fun emit(value: EbookReaderEvent.Progress) {
        value.handleEvent()
    }
}
