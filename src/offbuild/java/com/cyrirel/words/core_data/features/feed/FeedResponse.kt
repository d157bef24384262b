/*
 * Wraps the feed's item list, which is read from the serialized "lessons" key into feedItems.
 */
package com.cyrirel.words.core_data.features.feed

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class FeedResponse(@SerialName("lessons") val feedItems: List<FeedItemModel>)
