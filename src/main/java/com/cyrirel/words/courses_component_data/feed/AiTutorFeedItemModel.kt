/*
 * Serializable feed entry holding the shared id, title, free and level of FeedItemModel, plus
 * optional display, progress and duration data.
 */
package com.cyrirel.words.courses_component_data.feed

import kotlinx.serialization.Serializable

@Serializable
internal data class AiTutorFeedItemModel(
    override val id: Long,
    override val title: String,
    override val free: Boolean,
    override val level: String,
    val description: String? = null,
    val image: String? = null,
    val colorCode: String? = null,
    val avatarUrl: String? = null,
    val progress: FeedItemProgressModel? = null,
    val durationSeconds: Int? = null,
    val durationType: String? = null,
) : FeedItemModel
