package com.cyrirel.words.ebook_reader

import kotlinx.coroutines.flow.FlowCollector

// Persists the reported position when there is one and the book is ready, then stores the reported
// percent in the ready state.
internal class EbookReaderViewModelDCollector(
    private val model: EbookReaderViewModel,
) : FlowCollector<EbookReaderEvent.DialogEvent> {
    override suspend fun emit(value: EbookReaderEvent.DialogEvent) {
        ebookViewModelDHandle(model, value)
    }
}

internal suspend fun ebookViewModelDHandle(model: EbookReaderViewModel, event: EbookReaderEvent.DialogEvent) {
    // A null position skips persisting, but the percent is still applied to the state below.
    event.progress.location.position?.let { pos ->
        model.updateProgress(pos.toLong(), event.progress.location.percent)
    }
    // When the current state isn't ready, the state is left unchanged.
    with(model) { uiStateSource.value.asReady() }?.let { state ->
        model.uiStateSource.emit(state.copy(progress = event.progress.location.percent))
    }
}
