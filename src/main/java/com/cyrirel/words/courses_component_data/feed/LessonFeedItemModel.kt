/*
 * Serializable lesson entry of the feed that implements FeedItemModel's id, title, free and level
 * and adds a required lessonCover.
 */
package com.cyrirel.words.courses_component_data.feed

import kotlinx.serialization.Serializable

@Serializable
data class LessonFeedItemModel(
    override val id: Long,
    override val title: String,
    override val free: Boolean,
    override val level: String,
    val lessonCover: String,
    val description: String? = null,
    val image: String? = null,
    val colorCode: String? = null,
    val progress: FeedItemProgressModel? = null
) : FeedItemModel
