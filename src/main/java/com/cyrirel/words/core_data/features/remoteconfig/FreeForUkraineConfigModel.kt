/*
 * Decodes a remote-config object with two required boolean flags and turns it into a
 * FreeForUkraineConfig that carries the flags plus a readable summary.
 */
package com.cyrirel.words.core_data.features.remoteconfig

import androidx.annotation.Keep
import unnamed.FreeForUkraineConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class FreeForUkraineConfigModel(
    @SerialName("backdoor_active")
    val backdoorActive: Boolean,
    @SerialName("profile_button_active")
    val profileButtonActive: Boolean
) {

    companion object

    fun toConfig(): FreeForUkraineConfig {
        // The summary reuses the JSON key names: for example, true and false give
        // "backdoor_active: true, profile_button_active: false".
        val value = "backdoor_active: $backdoorActive, profile_button_active: $profileButtonActive"
        return FreeForUkraineConfig(value = value, backdoorActive = backdoorActive, profileButtonActive = profileButtonActive)
    }
}
