/*
 * Maps the remote-config show string to a ReviewTarget and keeps the raw string alongside it.
 */
package com.cyrirel.words.core_domain.features.remoteconfig.review

import androidx.annotation.Keep
import tj.c

@Keep
data class ReviewConfigModel(
    @field:c("show")
    val show: String
) {

    fun toConfig() = ReviewConfig(
        show = when (show) {
            "onboarding" -> ReviewTarget.Onboarding
            "in_app" -> ReviewTarget.InApp
            else -> ReviewTarget.Other
        },
        value = show
    )

}
