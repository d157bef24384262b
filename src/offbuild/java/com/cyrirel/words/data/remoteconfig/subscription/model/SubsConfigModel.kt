package com.cyrirel.words.data.remoteconfig.subscription.model

import androidx.annotation.Keep
import subscription.SubscriptionConfig
import json.JsonName

@Keep
data class SubsConfigModel constructor(

    @JsonName("pricing")
    val pricing: Map<String, Double>,
    @JsonName("screens")
    val screens: Map<String, String>,
    @JsonName("value")
    val value: String
) {

    /**
     * Copies the three parsed fields unchanged into SubscriptionConfig, with no defaults or
     * validation.
     */
    fun toConfig() = SubscriptionConfig(
        value = value,
        screens = screens,
        pricing = pricing
    )
}
