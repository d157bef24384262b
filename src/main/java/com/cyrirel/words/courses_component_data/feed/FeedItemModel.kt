/*
 * Sealed contract for feed item models whose serialization is handled by FeedItemModelSerializer
 * rather than the built-in sealed handling.
 */
package com.cyrirel.words.courses_component_data.feed

import kotlinx.serialization.Serializable

@Serializable(with = FeedItemModelSerializer::class)
internal sealed interface FeedItemModel {
    val id: Long
    val title: String
    val free: Boolean
    val level: String

    /**
     * Every property has a default, so Unexpected() needs no arguments and yields id -1, an empty
     * title, free false and level A1.
     */
    @Serializable
    data class Unexpected(
        override val id: Long = -1,
        override val title: String = "",
        override val free: Boolean = false,
        override val level: String = "A1",
    ) : FeedItemModel

    companion object {
        const val TYPE = "type"
        const val LESSON_COVER = "lesson_cover"
        const val BANNER_COVER = "banner_cover"
    }

}
