/*
 * Forwards each page-selected event to the view model, then asks the current fragment, if one
 * exists, for its last-read locator, and logs the event with its description.
 */
package com.cyrirel.words.sections.books.epub

import eu.a_2
import kotlinx.coroutines.flow.FlowCollector

private class PageSelectionCollector(
    private val activity: BookReaderActivity,
) : FlowCollector<BookReaderEvent.PageSelected> {

    override suspend fun emit(value: BookReaderEvent.PageSelected) {
        activity.viewModel.dispatch(value)
        activity.currentFragment?.requestLastReadLocator()
        a_2.a.a("-> onPageSelected \n$value\n${value.describe()}")
    }
}
