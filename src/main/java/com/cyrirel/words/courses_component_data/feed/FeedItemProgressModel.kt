/*
 * Serializable progress of a feed item: status, percent, optional completion time and nested
 * update details.
 */
package com.cyrirel.words.courses_component_data.feed

import kotlinx.serialization.Serializable

@Serializable
data class FeedItemProgressModel(
    val status: String,
    val percent: Int,
    val wasCompletedAt: String? = null,
    val update: FeedItemUpdateTypeModel?

)
