/*
 * Serializable feed entry with the four FeedItemModel fields plus optional description, image,
 * color code and progress, without the avatar or duration fields.
 */
package com.cyrirel.words.courses_component_data.feed

import kotlinx.serialization.Serializable

@Serializable
internal data class BookFeedItemModel(
    override val id: Long,
    override val title: String,
    override val free: Boolean,
    override val level: String,
    val description: String? = null,
    val image: String? = null,
    val colorCode: String? = null,
    val progress: FeedItemProgressModel? = null
) : FeedItemModel
