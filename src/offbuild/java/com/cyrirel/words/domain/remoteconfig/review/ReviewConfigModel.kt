/*
 * Turns the remote-config show string into an AuthEffect holding the matching step and the raw
 * string.
 */
package com.cyrirel.words.domain.remoteconfig.review

import androidx.annotation.Keep
import reviewconfig.AuthEffect
import reviewconfig.OnboardingStepUtils
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming the field Gson fills.
 */
@Keep
data class ReviewConfigModel(
    @SerializedName("show")
    val show: String
) {
    /**
     * Any other value, such as a misspelling, maps to UnableLoginEventFailure.
     */
    fun toConfig(): AuthEffect =
        AuthEffect(
            when (show) {
                "onboarding" -> OnboardingStepUtils.Onboarding
                "in_app" -> OnboardingStepUtils.UnableLoginEventSuccess
                else -> OnboardingStepUtils.UnableLoginEventFailure
            },
            show
        )
}
