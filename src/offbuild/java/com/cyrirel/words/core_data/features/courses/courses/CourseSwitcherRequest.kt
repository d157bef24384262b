/*
 * Request body that sends course switcher actions, serialized as a JSON list named courses.
 */
package com.cyrirel.words.core_data.features.courses.courses

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CourseSwitcherRequest(
    @SerialName("courses")
    val actions: List<CourseSwitcherAction>
)
