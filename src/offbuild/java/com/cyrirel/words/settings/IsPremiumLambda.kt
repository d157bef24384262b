/*
 * Suspending callable that loads the authorization status and reduces it to a premium flag.
 */
package com.cyrirel.words.settings

import kotlinx.coroutines.CoroutineScope
import o1.LoadResult

class IsPremiumLambda (
    private val model: SettingsViewModel

)  {
    suspend operator fun invoke (
        scope: CoroutineScope
    ): Boolean {
        val result = model.authorizationRepository.loadStatus()
        // Any LoadResult other than Premium yields false.
        return result is LoadResult.Premium
    }
}
