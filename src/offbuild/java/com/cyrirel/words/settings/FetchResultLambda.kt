/*
 * Suspending callable that reads the user's attribution through the view model's user repository,
 * returning null when getOrNull gives no value.
 */
package com.cyrirel.words.settings

import d4.AttributionInfo
import kotlinx.coroutines.CoroutineScope

class FetchResultLambda (
    private val model: SettingsViewModel

)  {
    suspend operator fun invoke (
        scope: CoroutineScope
    ): AttributionInfo? {
        val attribution = model.userRepository.getAttribution().getOrNull()
        return attribution
    }
}
