/*
 * Reads only the "intro_lessons" list of a course payload, decoded via FeedTypeSerializer.
 */
package com.cyrirel.words.core_data.features.courses.courses

import androidx.annotation.Keep
import com.cyrirel.words.core_data.features.courses.lessons.FeedItemModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serialization.FeedTypeSerializer

/**
 * An absent "intro_lessons" key decodes to an empty list rather than failing.
 */
@Keep
@Serializable()
data class CourseIntroModel(
    @SerialName("intro_lessons")
    @Serializable(FeedTypeSerializer::class)
    val introItems: List<FeedItemModel> = emptyList()
)
