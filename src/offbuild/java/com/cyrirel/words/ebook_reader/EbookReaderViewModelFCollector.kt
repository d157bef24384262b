package com.cyrirel.words.ebook_reader

import kotlinx.coroutines.flow.FlowCollector

// Tracks the reported position for the current ready state, if there is one.
internal class EbookReaderViewModelFCollector(
    private val model: EbookReaderViewModel,
) : FlowCollector<EbookReaderEvent.ProgressEvent> {
    override suspend fun emit(value: EbookReaderEvent.ProgressEvent) {
        ebookViewModelFHandle(model, value)
    }
}

internal suspend fun ebookViewModelFHandle(model: EbookReaderViewModel, event: EbookReaderEvent.ProgressEvent) {
    // The position may be null and is passed as is; a null state means nothing is tracked.
    with(model) { uiStateSource.value.asReady() }?.let { state ->
        model.analytics.trackProgress(state, event.progress.location.position)
    }
}
