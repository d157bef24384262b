/*
 * Suspending callable that returns the profile data from the view model's subscriptions repository
 * unchanged.
 */
package com.cyrirel.words.settings

import c4.ProfileData
import kotlinx.coroutines.CoroutineScope

class FetchStatusLambda (
    private val model: SettingsViewModel

)  {
    suspend operator fun invoke (
        scope: CoroutineScope
    ): ProfileData {
        val status = model.subscriptionsRepository.getProfileData()
        return status
    }
}
