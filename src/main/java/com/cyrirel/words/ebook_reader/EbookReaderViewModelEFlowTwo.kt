/*
 * A flow that re-emits only DialogEvent values from upstream, using a fresh
 * EbookReaderViewModelEFilterTwo on each collect call.
 */
package com.cyrirel.words.ebook_reader

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EbookReaderViewModelEFlowTwo(
    private val upstream: Flow<Any>,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(EbookReaderViewModelEFilterTwo(collector))
    }
}
