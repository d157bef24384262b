/*
 * Deserializes two boolean flags stored under snake_case keys and maps them into
 * FreeForUkraineConfig through toConfig.
 */
package com.cyrirel.words.remoteconfig.data.models

import androidx.annotation.Keep
import config.FreeForUkraineConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class FreeForUkraineConfigModel(
    @SerialName("backdoor_active")
    val backdoorActive: Boolean,
    @SerialName("profile_button_active")
    val profileButtonActive: Boolean
) {

    /**
     * The value string joins both flags in key: value form, so true and false give
     * "backdoor_active: true, profile_button_active: false".
     */
    fun toConfig() = FreeForUkraineConfig(
        value = "backdoor_active: $backdoorActive, profile_button_active: $profileButtonActive",
        backdoorActive = backdoorActive,
        profileButtonActive = profileButtonActive
    )
}
