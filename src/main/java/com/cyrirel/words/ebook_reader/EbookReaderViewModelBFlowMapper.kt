/*
 * Wraps an upstream flow so that each collect call receives only MyCoursesLoadedState events,
 * through a new EbookReaderViewModelBFilterCollector.
 */
package com.cyrirel.words.ebook_reader

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EbookReaderViewModelBFlowMapper(
    private val upstream: Flow<Any>,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(EbookReaderViewModelBFilterCollector(collector))
    }
}
