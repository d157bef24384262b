/*
 * Holds a brief course description read from serialized data, where the id comes from uniq_id and
 * the icon may be absent.
 */
package com.cyrirel.words.core_data.features.courses.courses

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CourseModelShort(
    @SerialName("uniq_id")
    val id: String,
    val name: String,
    val target: String,
    val from: String,
    val icon: String? = null,
    val levels: List<String>
)
