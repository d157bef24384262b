/*
 * Holds the decoded remote payload, whose JSON "courses" array kotlinx.serialization maps into
 * CourseModel entries.
 */
package com.cyrirel.words.courses_component_impl.data.remote.course

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CoursesResponseModel(
    @SerialName("courses")
    val courses: List<CourseModel>
)
