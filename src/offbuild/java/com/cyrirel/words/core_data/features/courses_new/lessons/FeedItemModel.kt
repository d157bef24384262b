/*
 * Models feed entries as a sealed interface with two serializable variants, books and lessons,
 * which share id, platform and cover fields so callers can handle either through the interface.
 * The interface is encoded and decoded through FeedItemModelSerializer rather than a generated
 * serializer. Each variant uses snake_case JSON names and defaults for its optional fields.
 */
package com.cyrirel.words.core_data.features.courses_new.lessons

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keep stops Android code shrinking from removing or renaming this type.
 */
@Keep
@Serializable(with = FeedItemModelSerializer::class)
sealed interface FeedItemModel {
    val id: Long
    val lessonCover: String?
    val platform: String?

    @Serializable
    data class BookItemModel(
        override val id: Long,
        override val platform: String? = null,
        @SerialName("lesson_cover")
        override val lessonCover: String? = null,
        val title: String,
        val free: Boolean,
        val level: String,
        val image: String? = null,
        @SerialName("bg_color")
        val bgColor: String? = null,
        val topic: String? = null,
        val book: Book,
        @SerialName("color_code")
        val colorCode: String? = null
    ) : FeedItemModel {
        // Every field is optional, so an empty JSON object decodes to a Book whose fields are all
        // null.
        @Serializable
        data class Book(
            val epub: String? = null,
            @SerializedName("ebook")
            val ebook: String? = null,
            val pdf: String? = null,
            val author: String? = null,
        )
    }

    /**
     * Unlike the counts, which default to 0, and wordsLearn, which defaults to an empty list,
     * steps has no default, so lesson JSON without steps fails to decode.
     */
    @Serializable
    data class LessonItemModel(
        override val id: Long,
        override val platform: String? = null,
        @SerialName("lesson_cover")
        override val lessonCover: String? = null,
        val title: String,
        val free: Boolean,
        val level: String,
        val image: String? = null,
        @SerialName("bg_color")
        val bgColor: String? = null,
        val description: String? = null,
        val summary: String? = null,
        val topic: String? = null,
        @SerialName("words_count")
        val wordsCount: Int = 0,
        @SerialName("words_learn")
        val wordsLearn: List<String> = emptyList(),
        @SerialName("rules_count")
        val rulesCount: Int = 0,
        val steps: List<LessonStep>,
        val unit: Int = 0,
        @SerialName("color_code")
        val colorCode: String? = null
    ) : FeedItemModel

    companion object {
        /**
         * This value matches the SerialName given to lessonCover in both variants.
         */
        const val COVER_KEY = "lesson_cover"
        const val COVER_BOOK = "book"
    }
}
