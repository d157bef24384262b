/*
 * Reacts to a courses-loaded event by saving the item's progress position through the view model
 * and, when the current UI state is ready, reporting that position to analytics.
 */
package com.cyrirel.words.ebook_reader

import kotlinx.coroutines.flow.FlowCollector

class ProgressCollector(
    private val viewModel: EbookReaderViewModel
) : FlowCollector<EbookReaderEvent.MyCoursesLoadedState> {
    override suspend fun emit(event: EbookReaderEvent.MyCoursesLoadedState) {
        handleProgress(event)
    }

    private suspend fun handleProgress(event: EbookReaderEvent.MyCoursesLoadedState) {
        val item = event.item
        // Progress without an id is not saved; the id is widened to Long for the save.
        item.progress.id?.let { id ->
            viewModel.persistProgressFromCoroutine(
                id = id.toLong(),
                value = item.progress.position
            )
        }

        with(viewModel) { uiStateSource.value.asReady() }
            ?.let { state ->
                viewModel.analytics
                    .trackProgress(
                        state = state,
                        percent = item.progress.position
                    )
            }
    }

}
