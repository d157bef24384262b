/*
 * Callable that sends a Close event to the reader activity's view model when invoked.
 */
package com.cyrirel.words.sections.books.epub

private class CloseAction(
    private val activity: BookReaderActivity,
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.dispatch(BookReaderEvent.Close)
    }
}
