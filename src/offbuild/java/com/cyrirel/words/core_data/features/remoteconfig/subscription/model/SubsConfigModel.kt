package com.cyrirel.words.core_data.features.remoteconfig.subscription.model

import androidx.annotation.Keep
import tj.c
import v3.SubsConfig

@Keep
data class SubsConfigModel(
    @field:c("pricing")
    val pricing: Map<String, Double>,
    @field:c("screens")
    val screens: Map<String, String>,
    @field:c("value")
    val value: String
) {

    /**
     * Arguments go in the order value, pricing, screens, which differs from the field order.
     */
    fun toConfig() = SubsConfig(value, pricing, screens)

}
