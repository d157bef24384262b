/*
 * Keeps the loading indicator and error view in step with the screen state. Loading shows the
 * indicator and hides the error, Error does the reverse, and a loaded book hides both.
 */
package com.cyrirel.words.sections.books.epub

import kotlinx.coroutines.flow.FlowCollector
import xa.ViewClickObservables

private class ScreenStateCollector(
    private val activity: BookReaderActivity,
) : FlowCollector<ScreenState> {

    override suspend fun emit(value: ScreenState) {
        // Idle returns without touching either view, so the visibility set by the previous state
        // stays in place.
        when (value) {
            is ScreenState.Idle -> return
            is ScreenState.Loading -> {
                ViewClickObservables.show(activity.binding.loading)
                ViewClickObservables.hide(activity.binding.errorView)
            }

            is ScreenState.Error -> {
                ViewClickObservables.hide(activity.binding.loading)
                ViewClickObservables.show(activity.binding.errorView)
            }

            is ScreenState.BookState -> {
                ViewClickObservables.hide(activity.binding.loading)
                ViewClickObservables.hide(activity.binding.errorView)
            }
        }
    }
}
