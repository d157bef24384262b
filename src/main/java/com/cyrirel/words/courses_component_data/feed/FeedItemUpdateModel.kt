/*
 * Serializable pair of an optional update status and update time.
 */
package com.cyrirel.words.courses_component_data.feed

import kotlinx.serialization.Serializable

@Serializable
data class FeedItemUpdateModel(
    val status: String?,
    val updatedAt: String?
)
