/*
 * Gson-parsed subscription settings: a pricing map, a screens map and a value string. toConfig
 * copies each of them unchanged into the app's SubscriptionConfig.
 */
package com.cyrirel.words.data.remoteconfig.subscription.model

import androidx.annotation.Keep
import subscription.SubscriptionConfig
import com.google.gson.annotations.SerializedName

@Keep
data class SubsConfigModel constructor(

    @SerializedName("pricing")
    val pricing: Map<String, Double>,
    @SerializedName("screens")
    val screens: Map<String, String>,
    @SerializedName("value")
    val value: String
) {

    fun toConfig() = SubscriptionConfig(
        value = value,
        screens = screens,
        pricing = pricing
    )
}
