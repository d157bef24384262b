/*
 * Holds subscription remote-config data read from the pricing, screens and value JSON fields and
 * converts it into a SubscriptionConfig.
 */
package com.cyrirel.words.core_data.features.remoteconfig.subscription.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import unnamed.SubscriptionConfig

@Keep
data class SubsConfigModel(
    @field:SerializedName("pricing")
    val pricing: Map<String, Double>,
    @field:SerializedName("screens")
    val screens: Map<String, String>,
    @field:SerializedName("value")
    val value: String
) {

    /**
     * Arguments go in the order value, pricing, screens, which differs from the declaration order.
     */
    fun toConfig() = SubscriptionConfig(value, pricing, screens)

}
