/*
 * Response body decoded from JSON that holds the list of course models.
 */
package com.cyrirel.words.core_data.features.courses.courses

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CoursesResponseModel(
    val courses: List<CourseModel>
)
