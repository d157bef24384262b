/*
 * Maps the remote config's show string onto a ReviewShowType and keeps the original string as raw.
 */
package com.cyrirel.words.remoteconfig.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import reviewconfig.ReviewConfig
import reviewconfig.ReviewShowType

@Serializable
@Keep
data class ReviewConfigModel(
    val show: String
) {
    fun toConfig(): ReviewConfig {
        // Matching is exact and case-sensitive: "in_app" gives InAppShow, while any other value,
        // such as "In_App", falls to OtherShow.
        val type = when (show) {
            "onboarding" -> ReviewShowType.OnboardingShow
            "in_app" -> ReviewShowType.InAppShow
            else -> ReviewShowType.OtherShow
        }
        return ReviewConfig(type = type, raw = show)
    }
}
