/*
 * Tells a suspend caller whether the authorization repository has finished loading, using the
 * repository taken from the debug configs view model.
 */
package com.cyrirel.words.debug_config

import auth.AuthorizationRepository
import kotlinx.coroutines.CoroutineScope
import loading.LoadResult

class ReadyCheckLambda(
    private val model: DebugConfigsViewModel,
) {

    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        val authorizationRepository: AuthorizationRepository = model.getAuthorizationRepository()
        // Only Loaded counts as ready; any other LoadResult gives false.
        return when (authorizationRepository.loadResult()) {
            is LoadResult.Loaded -> true
            else -> false
        }
    }
}
