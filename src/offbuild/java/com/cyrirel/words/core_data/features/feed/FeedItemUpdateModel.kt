/*
 * Holds a feed item's nullable status and update time, serialized with "updated_at" as the JSON
 * key for updatedAt.
 */
package com.cyrirel.words.core_data.features.feed

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Keep
@Serializable
data class FeedItemUpdateModel(
    val status: String?,
    @SerialName("updated_at")
    val updatedAt: String?,
)
