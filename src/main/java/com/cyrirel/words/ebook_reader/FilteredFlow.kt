/*
 * Narrows a stream of reader events to LoadEbook events only, by wrapping each collector in a
 * FilteringCollector when collection starts.
 */
package com.cyrirel.words.ebook_reader

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlow(
    private val source: Flow<EbookReaderEvent>,
) : Flow<EbookReaderEvent.LoadEbook> {

    override suspend fun collect(collector: FlowCollector<EbookReaderEvent.LoadEbook>) {
        source.collect(
            FilteringCollector(collector)
        )
    }
}
