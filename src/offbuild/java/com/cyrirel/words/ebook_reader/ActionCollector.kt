/*
 * Handles Close events by logging a close to the model's analytics when the current UI state is
 * ready.
 */
package com.cyrirel.words.ebook_reader

import kotlinx.coroutines.flow.FlowCollector

class ActionCollector(private val model: EbookReaderViewModel) : FlowCollector<EbookReaderEvent.Close> {
    private suspend fun EbookReaderEvent.Close.handleAction() {
        // asReady is reached through the model's scope; a null result skips logging.
        with(model) { uiStateSource.value.asReady() }?.let {
            model.analytics.logClose(it)
        }
    }

    override suspend fun emit(value: EbookReaderEvent.Close) {
        value.handleAction()
    }
}
