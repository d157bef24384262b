/*
 * Narrows a DialogEvent flow to the events whose location percent equals 100, applying a new
 * EbookReaderViewModelEFilter on each collection.
 */
package com.cyrirel.words.ebook_reader

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EbookReaderViewModelEFlow(
    private val upstream: Flow<EbookReaderEvent.DialogEvent>,
) : Flow<EbookReaderEvent.DialogEvent> {
    override suspend fun collect(collector: FlowCollector<EbookReaderEvent.DialogEvent>) {
        upstream.collect(EbookReaderViewModelEFilter(collector))
    }
}
