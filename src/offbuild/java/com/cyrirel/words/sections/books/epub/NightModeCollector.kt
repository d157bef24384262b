/*
 * Applies each emitted night-mode flag to the reader activity after logging it; emit simply
 * delegates to onNightModeChanged.
 */
package com.cyrirel.words.sections.books.epub

import eu.a_2
import kotlinx.coroutines.flow.FlowCollector

private class NightModeCollector(
    private val activity: BookReaderActivity,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        onNightModeChanged(value)
    }

    suspend fun onNightModeChanged(isNightMode: Boolean) {
        a_2.a.a("launchWhenCreated isNightMode $isNightMode")
        activity.applyNightMode(isNightMode)
    }
}
