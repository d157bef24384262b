/*
 * Wraps a flow so that collectors receive only ScreenState.BookState values and every other
 * emitted value is dropped, with emission happening inside the source's collection.
 */
package com.cyrirel.words.sections.books.epub

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class FilteredBookStateFlow(
    private val source: Flow<Any>,
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect { state ->
            if (state is ScreenState.BookState) {
                collector.emit(state)
            }
        }
    }
}
