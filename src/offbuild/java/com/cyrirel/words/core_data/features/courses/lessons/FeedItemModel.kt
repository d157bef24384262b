/*
 * Models feed entries that are either lessons or books, sharing an id, an optional platform and an
 * optional cover. The interface is encoded and decoded through FeedItemModelSerializer, while each
 * concrete class has its own generated serializer. Snake_case JSON keys map to camelCase
 * properties through SerialName, and absent optional fields default to null, zero or an empty
 * list.
 */
package com.cyrirel.words.core_data.features.courses.lessons

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keep tells the shrinker not to remove or rename this type.
 */
@Keep
@Serializable(with = FeedItemModelSerializer::class)
interface FeedItemModel {
    val id: Long
    val platform: String?
    val lessonCover: String?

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
        val colorCode: String? = null,
    ) : FeedItemModel


    /**
     * A book entry has no description, summary, counts, steps or unit, and it requires a nested
     * book object.
     */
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
        val colorCode: String? = null,
    ) : FeedItemModel {

        /**
         * Every field is optional, so an empty JSON object decodes to a Book with all values null.
         */
        @Serializable
        data class Book(
            val epub: String? = null,
            val ebook: String? = null,
            val pdf: String? = null,
            val author: String? = null,
        )
    }

    companion object {
        /**
         * This is the same string as the SerialName of lessonCover.
         */
        internal const val COVER_KEY = "lesson_cover"
        /**
         * This matches the JSON name of the book field that BookItemModel requires.
         */
        internal const val COVER_BOOK = "book"
    }
}
