/*
 * Suspending callable that fetches the remote config, suspending until the repository's Rx source
 * completes and rethrowing any error.
 */
package com.cyrirel.words.settings

import kotlinx.coroutines.CoroutineScope
import ka.RemoteConfig
import kotlinx.coroutines.rx2.await

class SettingsFetchLambda (
    private val model: SettingsViewModel

)  {
    suspend operator fun invoke (
        scope: CoroutineScope
    ): RemoteConfig {
        return model.remoteConfigRepository.getConfig().await()
    }
}
