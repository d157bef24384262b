/*
 * Holds one feed item decoded with kotlinx.serialization, mapping snake_case JSON keys onto Kotlin
 * properties. Nullable fields default to null and type defaults to FeedItemType's default key, so
 * those keys may be absent, while id, title, free and level must be present.
 */
package com.cyrirel.words.core_data.features.feed

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import types.FeedItemType

@Keep
@Serializable
data class FeedItemModel(
    val id: Long,
    val type: String = FeedItemType.Defaults.DEFAULT.key(),
    val title: String,
    val free: Boolean,
    val level: String,
    val description: String? = null,
    @SerialName("lesson_cover") val lessonCover: String? = null,
    @SerialName("banner_cover") val bannerCover: String? = null,
    val image: String? = null,
    @SerialName("color_code") val colorCode: String? = null,
    @SerialName("avatar_url") val avatarUrl: String? = null,
    val progress: FeedItemProgressModel? = null,
    @SerialName("duration_minutes") val durationMinutes: Int? = null,
    @SerialName("duration") val durationSeconds: Int? = null,
    @SerialName("duration_type") val durationType: String? = null,
)
