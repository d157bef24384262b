/*
 * Maps a progress response's uniq_id and lessons keys onto Kotlin properties.
 */
package com.cyrirel.words.core_data.features.courses_new.lessons.progress

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The lessons list is decoded by FeedItemProgressListSerializer, not by the default list
 * serializer.
 */
@Keep
@Serializable
data class ProgressResponseModel(
    @SerialName("uniq_id")
   val uniqId: String,
    @SerialName("lessons")
    @Serializable(with = FeedItemProgressListSerializer::class)
    val items : List<FeedItemProgressModel>,
)
