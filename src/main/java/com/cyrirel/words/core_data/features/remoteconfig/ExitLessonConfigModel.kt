/*
 * Kotlinx-serialization model for a remote-config entry: a required boolean value and optional
 * split-analytics settings, which are null when the key is absent.
 */
package com.cyrirel.words.core_data.features.remoteconfig

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ExitLessonConfigModel(
    val value: Boolean,
    @SerialName("split_analytics")
    val splitAnalytics: SplitAnalyticsConfigModel? = null
) {
    companion object
}
