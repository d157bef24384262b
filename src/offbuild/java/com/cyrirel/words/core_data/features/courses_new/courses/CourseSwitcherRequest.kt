/*
 * Bundles course switch actions into one request whose list is serialized under the "courses" key.
 */
package com.cyrirel.words.core_data.features.courses_new.courses

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CourseSwitcherRequest(
    @SerialName("courses")
    val actions: List<CourseSwitcherAction>,
)
