/*
 * Decodes course content: "lessons" becomes feedItems and "intro_lessons" becomes introItems, both
 * via FeedTypeSerializer.
 */
package com.cyrirel.words.core_data.features.courses.courses

import androidx.annotation.Keep
import com.cyrirel.words.core_data.features.courses.lessons.FeedItemModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serialization.FeedTypeSerializer

/**
 * A missing "intro_lessons" key yields an empty list; "lessons" has no default, so it must be
 * present.
 */
@Serializable
@Keep
data class CourseContentModel(
    @SerialName("lessons")
    @Serializable(FeedTypeSerializer::class)
    val feedItems: List<FeedItemModel>,
    @SerialName("intro_lessons")
    @Serializable(FeedTypeSerializer::class)
    val introItems: List<FeedItemModel> = emptyList(),
)
