/*
 * Turns each nullable upstream string into a Boolean that is true only when the string is present.
 */
package com.cyrirel.words.core_data.store.preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConversionDataLoadedFlow(
    private val upstream: Flow<String?>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ConversionDataLoadedCollector(collector))

    }

}
