/*
 * Refreshes the model's premium use case, then returns whether its data source is enabled, so the
 * check sees the refreshed result.
 */
package com.cyrirel.words.debug_config

import kotlinx.coroutines.CoroutineScope

internal class ConfigSyncLambda(
    private val model: DebugConfigsViewModel
) : suspend CoroutineScope.() -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        DebugConfigsViewModel.getUkrainianPremiumUseCase(model).refresh()
        return DebugConfigsViewModel.getUkrainianPremiumDataSource(model).isEnabled()
    }
}
