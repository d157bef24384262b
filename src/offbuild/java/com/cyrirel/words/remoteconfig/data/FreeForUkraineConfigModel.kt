/*
 * Serializable model of a remote config entry holding two boolean flags, read from snake_case keys
 * and turned into a FreeForUkraineConfig.
 */
package com.cyrirel.words.remoteconfig.data

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ukraineconfig.FreeForUkraineConfig

@Serializable
@Keep
data class FreeForUkraineConfigModel(
    @SerialName("backdoor_active")
    val backdoorActive: Boolean,
    @SerialName("profile_button_active")
    val profileButtonActive: Boolean
) {

    /**
     * raw holds a readable text of both flags; true and false give "backdoor_active: true,
     * profile_button_active: false".
     */
    fun toConfig() = FreeForUkraineConfig(
        raw = "backdoor_active: $backdoorActive, profile_button_active: $profileButtonActive",
        backdoorActive = backdoorActive,
        profileButtonActive = profileButtonActive
    )

}
