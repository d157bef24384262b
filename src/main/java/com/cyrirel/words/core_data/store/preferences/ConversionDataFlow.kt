/*
 * Turns each nullable string from the upstream flow into a string map by collecting it through
 * ConversionDataCollector.
 */
package com.cyrirel.words.core_data.store.preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConversionDataFlow(
    private val upstream: Flow<String?>,
) : Flow<Map<String, String>> {

    override suspend fun collect(collector: FlowCollector<Map<String, String>>) {
        upstream.collect(ConversionDataCollector(collector))

    }

}
