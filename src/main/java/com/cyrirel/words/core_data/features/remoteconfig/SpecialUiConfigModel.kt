/*
 * Decodes remote-config flags for seasonal UI variants and turns them into a SpecialUiConfig with
 * non-null booleans.
 */
package com.cyrirel.words.core_data.features.remoteconfig

import androidx.annotation.Keep
import unnamed.SpecialUiConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SpecialUiConfigModel(
    @SerialName("use_new_year_ui")
    val useNewYearUi: Boolean? = false,
    @SerialName("use_halloween_ui")
    val useHalloweenUi: Boolean? = false,
) {

    companion object

    fun toConfig(): SpecialUiConfig {
        // The summary keeps the raw values, so a null flag prints "null" here, while the flag
        // passed on below becomes false.
        val value = "use_new_year_ui: $useNewYearUi, use_halloween_ui: $useHalloweenUi"
        return SpecialUiConfig(
            value,
            useNewYearUi ?: false,
            useHalloweenUi ?: false,
        )
    }

}
