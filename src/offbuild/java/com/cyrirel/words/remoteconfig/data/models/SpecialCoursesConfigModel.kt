/*
 * Serializable remote config shape: a string value plus a SplitAnalytics read from
 * split_analytics, which is null when that key is absent.
 */
package com.cyrirel.words.remoteconfig.data.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class SpecialCoursesConfigModel(
    val value: String,
    @SerialName("split_analytics")
    val splitAnalytics: SplitAnalytics? = null
)
