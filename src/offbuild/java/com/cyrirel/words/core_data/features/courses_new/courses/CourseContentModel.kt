/*
 * Holds a course's content read from JSON, where the "lessons" key is decoded into feed items
 * through a custom list serializer.
 */
package com.cyrirel.words.core_data.features.courses_new.courses

import androidx.annotation.Keep
import com.cyrirel.words.core_data.features.courses_new.lessons.FeedItemModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers.FeedItemModelListSerializer

@Keep
@Serializable
data class CourseContentModel(
    @SerialName("lessons")
    @Serializable(with = FeedItemModelListSerializer::class)
    val feedItems: List<FeedItemModel>
)
