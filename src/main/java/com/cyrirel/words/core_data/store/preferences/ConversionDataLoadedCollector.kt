/*
 * Forwards true downstream for each non-null string it receives and false for each null one.
 */
package com.cyrirel.words.core_data.store.preferences

import kotlinx.coroutines.flow.FlowCollector

internal class ConversionDataLoadedCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        downstream.emit(value != null)
    }

}
