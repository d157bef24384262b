/*
 * Turns a popup's selected text and its screen coordinates into a SelectionChanged event on the
 * reader's view model, routing each invocation through a private helper that builds the event.
 */
package com.cyrirel.words.sections.books.epub

import com.cyrirel.words.core_presentation.features.books.epub.popup.PopupCoordinates

private class PopupSelectionDispatcher(
    private val activity: BookReaderActivity,
) : (String, PopupCoordinates) -> Unit {

    override fun invoke(text: String, coordinates: PopupCoordinates) {
        dispatchSelection(text, coordinates)
    }

    private fun dispatchSelection(text: String, coordinates: PopupCoordinates) {
        activity.viewModel.dispatch(
            BookReaderEvent.SelectionChanged(text, coordinates)
        )
    }
}
