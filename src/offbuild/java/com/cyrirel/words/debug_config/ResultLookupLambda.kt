/*
 * Refreshes the user repository, then loads its attribution info and returns the enabled flag from
 * that info's details.
 */
package com.cyrirel.words.debug_config

import kotlinx.coroutines.CoroutineScope
import user.AttributionInfo
import user.UserRepository

class ResultLookupLambda(
    private val model: DebugConfigsViewModel,
) {

    suspend operator fun invoke(scope: CoroutineScope): Boolean? {
        val userRepository: UserRepository = model.getUserRepository()
        userRepository.refresh()
        val result = userRepository.loadAttributionInfo()

        // A failed lookup yields null instead of the flag
        return if (result.isSuccess) {
            val attributionInfo: AttributionInfo? = result.getOrNull()
            // Missing info, missing details or a null flag also gives null, so callers can't tell
            // these cases from a failed lookup.
            val isEnabled: Boolean? = attributionInfo?.details()?.isEnabled()
            isEnabled
        } else {
            null
        }
    }
}
