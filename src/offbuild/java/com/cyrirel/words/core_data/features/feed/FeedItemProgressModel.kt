/*
 * Progress of a feed item, decoded from JSON with snake_case keys.
 */
package com.cyrirel.words.core_data.features.feed

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only wasCompletedAt has a default, so the update key is required even though it is nullable.
 */
@Keep
@Serializable
data class FeedItemProgressModel(
    @SerialName("status")
    val status: String,
    @SerialName("percent")
    val percent: Int,
    @SerialName("was_completed_at")
    val wasCompletedAt: String? = null,
    @SerialName("update")
    val update: FeedItemUpdateTypeModel?
)
