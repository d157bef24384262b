/*
 * Loads settings from the view model's store and returns true only when settings exist and
 * isEnabled holds.
 */
package com.dradator.debug_config

import kotlinx.coroutines.CoroutineScope

internal class DebugConfigsEnabledCheck(private val viewModel: DebugConfigsViewModel) {

    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        val settings = viewModel.settingsStore.load()
        return settings != null && settings.isEnabled
    }
}
