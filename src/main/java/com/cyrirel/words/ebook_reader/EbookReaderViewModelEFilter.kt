/*
 * Forwards a DialogEvent only when its location percent equals 100 exactly, so an event reporting
 * 99 or 101 is dropped.
 */
package com.cyrirel.words.ebook_reader

import kotlinx.coroutines.flow.FlowCollector

internal class EbookReaderViewModelEFilter(
    private val collector: FlowCollector<EbookReaderEvent.DialogEvent>,
) : FlowCollector<EbookReaderEvent.DialogEvent> {
    override suspend fun emit(value: EbookReaderEvent.DialogEvent) {
        if (value.progress.location.percent == 100) collector.emit(value)
    }
}
