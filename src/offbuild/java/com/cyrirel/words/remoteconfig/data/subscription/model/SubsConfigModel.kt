/*
 * Holds subscription pricing, screen mappings and a value string decoded by kotlinx.serialization,
 * then converts them into a RemoteConfig.
 */
package com.cyrirel.words.remoteconfig.data.subscription.model

import androidx.annotation.Keep
import config.RemoteConfig
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SubsConfigModel(
    val pricing: Map<String, Double>,
    val screens: Map<String, String>,
    val value: String
) {
    /**
     * Passes the three fields to RemoteConfig by parameter name, so the differing declaration
     * order has no effect.
     */
    fun toConfig(): RemoteConfig = RemoteConfig(
        value = value,
        pricing = pricing,
        screens = screens
    )
}
