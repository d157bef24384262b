/*
 * Callable that sends a Previous event to the reader activity's view model when invoked.
 */
package com.cyrirel.words.sections.books.epub

private class PreviousAction(
    private val activity: BookReaderActivity,
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.dispatch(BookReaderEvent.Previous)
    }
}
