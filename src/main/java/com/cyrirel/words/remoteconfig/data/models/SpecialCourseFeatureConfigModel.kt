/*
 * Deserializes a remote config payload holding one string and wraps it in
 * SpecialCourseFeatureConfig through toConfig.
 */
package com.cyrirel.words.remoteconfig.data.models

import androidx.annotation.Keep
import config.SpecialCourseFeatureConfig
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal class SpecialCourseFeatureConfigModel(
    val value: String
) {
    fun toConfig() = SpecialCourseFeatureConfig(value)
}
