/*
 * Resets the view model's preferences, then clears its cache, returning whatever the cache clear
 * reports.
 */
package com.dradator.debug_config

import kotlinx.coroutines.CoroutineScope

internal class DebugConfigsDataReset(private val viewModel: DebugConfigsViewModel) {

    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        viewModel.preferences.reset()
        return viewModel.cache.clear()
    }
}
