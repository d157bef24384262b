/*
 * Wraps the list of courses decoded from a response's courses key.
 */
package com.cyrirel.words.core_data.features.courses_new.courses

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CoursesResponseModel(
   val courses: List<CourseModel>
)
