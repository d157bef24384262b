/*
 * Callable that sends a Next event to the reader's view model when invoked.
 */
package com.cyrirel.words.sections.books.epub

private class NextAction(
    private val activity: BookReaderActivity,
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.dispatch(BookReaderEvent.Next)
    }
}
