/*
 * Progress response that pairs a uniq_id string with the lesson progress items, whose list is
 * decoded through FeedItemProgressListSerializer rather than the default list serialization.
 */
package com.cyrirel.words.core_data.features.courses.lessons.progress

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ProgressResponseModel(
    @SerialName("uniq_id")
    val uniqId: String,
    @SerialName("lessons")
    @Serializable(FeedItemProgressListSerializer::class)
    val items: List<FeedItemProgressModel>
)
