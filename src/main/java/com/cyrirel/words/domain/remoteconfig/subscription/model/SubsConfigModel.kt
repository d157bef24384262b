/*
 * Gson-mapped subscription remote config holding a price map, the screen set and a value string,
 * and able to convert itself into a SubsConfig.
 */
package com.cyrirel.words.domain.remoteconfig.subscription.model

import androidx.annotation.Keep
import com.cyrirel.words.config.remote.subscription.SubsConfig
import com.google.gson.annotations.SerializedName

@Keep
data class SubsConfigModel(
    @SerializedName("pricing") val pricing: Map<String, Double>,
    @SerializedName("screens") val screensModel: ScreensModel,
    @SerializedName("value") val value: String
) {
    /**
     * Passes both the value string and this whole model into SubsConfig.
     */
    fun toConfig() = SubsConfig(this.value, this)
}
