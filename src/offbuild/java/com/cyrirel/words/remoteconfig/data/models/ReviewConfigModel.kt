/*
 * Deserializes a show string from remote config and maps it to a ReviewShowType, keeping the raw
 * string alongside.
 */
package com.cyrirel.words.remoteconfig.data.models

import androidx.annotation.Keep
import config.ReviewConfig
import config.ReviewShowType
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class ReviewConfigModel(
    val show: String
) {

    fun toConfig(): ReviewConfig {
        // Only the exact, case-sensitive "onboarding" selects Onboarding, and any other string
        // falls back to Default.
        val show = if (show == "onboarding")
            ReviewShowType.Onboarding
        else
            ReviewShowType.Default

        return ReviewConfig(
            value = show,
            rawValue = this.show
        )
    }
}
