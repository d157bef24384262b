/*
 * Suspending callable that returns the user repository's isEnabled answer through the view model.
 */
package com.cyrirel.words.settings

import kotlinx.coroutines.CoroutineScope

class IsEnabledLambda (
    private val model: SettingsViewModel

)  {
    suspend operator fun invoke (
        scope: CoroutineScope
    ): Boolean {
        return model.userRepository.isEnabled()
    }
}
