/*
 * Handles Load events: it logs the load when the UI is ready, saves the event's progress, then
 * reloads the book into the ready state.
 */
package com.cyrirel.words.ebook_reader

import kotlinx.coroutines.flow.FlowCollector

class ResultCollector(private val owner: EbookReaderViewModel) : FlowCollector<EbookReaderEvent.Load> {
    private suspend fun EbookReaderEvent.Load.handleResult() {
        with(owner) { uiStateSource.value.asReady() }?.let {
            owner.analytics.logLoad(it, this@handleResult.book.ebook.ebookId, this@handleResult.isCompleted)
        }

        val progressDto = book.ebook.userProgress
        owner.userRepository.saveProgress(
            progressDto.ebookId,
            progressDto.page,
            progressDto.progress
        )

        val updatedBook = owner.userRepository.getBook().getOrNull()
        // The state is read again after the suspending save and fetch, so the copy starts from the
        // latest value; a failed getBook gives a null book.
        with(owner) { uiStateSource.value.asReady() }?.let {
            owner.uiStateSource.emit(it.copy(book = updatedBook))
        }
    }

    override suspend fun emit(value: EbookReaderEvent.Load) {
        value.handleResult()
    }
}
