/*
 * Gson-mapped string values for five subscription screens. Every field is nullable, so a key
 * missing from the JSON yields null.
 */
package com.cyrirel.words.domain.remoteconfig.subscription.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ScreensModel(
    @SerializedName("learning_flow") val learningFlow: String?,
    @SerializedName("lessons_locked") val lessonsLocked: String?,
    @SerializedName("onboarding") val onboarding: String?,
    @SerializedName("profile") val profile: String?,
    @SerializedName("pdf_upsale") val pdfUpSale: String?
)
