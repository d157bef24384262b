/*
 * Handles each incoming DialogEvent by reading the ready UI state from uiStateSource at that
 * moment and passing it to analytics.trackState.
 */
package com.cyrirel.words.ebook_reader

import kotlinx.coroutines.flow.FlowCollector

// Tracks the current ready state, if there is one.
internal class EbookReaderViewModelECollector(
    private val model: EbookReaderViewModel,
) : FlowCollector<EbookReaderEvent.DialogEvent> {
    /**
     * Delegates straight to ebookViewModelEHandle; the collector holds no state besides the model
     * reference.
     */
    override suspend fun emit(value: EbookReaderEvent.DialogEvent) {
        ebookViewModelEHandle(model, value)
    }
}

internal suspend fun ebookViewModelEHandle(model: EbookReaderViewModel, event: EbookReaderEvent.DialogEvent) {
    with(model) { uiStateSource.value.asReady() }?.let { state -> model.analytics.trackState(state) }
}
