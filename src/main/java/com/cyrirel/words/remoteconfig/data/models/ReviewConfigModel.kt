package com.cyrirel.words.remoteconfig.data.models

import androidx.annotation.Keep
import unnamed.ReviewConfig
import unnamed.ReviewShow
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class ReviewConfigModel(
    val show: String
) {

    fun toConfig(): ReviewConfig {
        // Exact, case-sensitive match only; any other string, including empty, falls back to
        // OTHER.
        val show = if (show == "onboarding")
            ReviewShow.ONBOARDING
        else
            ReviewShow.OTHER

        return ReviewConfig(
            show = show,
            value = this.show
        )
    }
}
