package com.cyrirel.words.ebook_reader

import kotlinx.coroutines.flow.FlowCollector

// Tracks the current ready state, if there is one, and then sends the close effect.
internal class EbookReaderViewModelCCollector(
    private val model: EbookReaderViewModel,
) : FlowCollector<EbookReaderEvent.CourseEventGroup> {
    override suspend fun emit(value: EbookReaderEvent.CourseEventGroup) {
        ebookViewModelCHandle(model, value)
    }
}

/**
 * The event's contents are never read; any CourseEventGroup triggers the same track-then-close
 * sequence.
 */
internal suspend fun ebookViewModelCHandle(model: EbookReaderViewModel, event: EbookReaderEvent.CourseEventGroup) {
    // A null state skips only the tracking; Close is still sent.
    with(model) { uiStateSource.value.asReady() }?.let { state ->
        model.analytics.trackReadyState(state, state.timestamp())
    }
    model.effects.emit(EbookReaderEffect.Close)
}
