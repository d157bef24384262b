/*
 * Internal serializable envelope holding the feed's items under the feedItems key.
 */
package com.cyrirel.words.courses_component_data.feed

import kotlinx.serialization.Serializable

@Serializable
internal data class FeedResponse(
    val feedItems: List<FeedItemModel>
)
