/*
 * Declares the fields every widget model shares and the string constants for widget types,
 * categories, purchase kinds and status; kotlinx.serialization handles it through
 * WidgetModelSerializer, named in the annotation.
 */
package com.cyrirel.words.for_you_component_impl.data.api.models.widgets

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import widgetserialization.WidgetModelSerializer

/**
 * Keeps the interface from being removed or renamed when the build shrinks code.
 */
@Keep
@Serializable(with = WidgetModelSerializer::class)
interface WidgetModel {
    val id: String
    val type: String
    val title: String
    val description: String
    val order: Int

    companion object {
        const val CATEGORY_VIDEO = "video"
        const val CATEGORY_SPEAKING = "speaking"
        const val CATEGORY_ROLE_PLAY = "role_play_speaking"
        const val CATEGORY_GRAMMAR = "grammar"
        const val CATEGORY_VOCABULARY = "vocabulary"

        /**
         * Holds the name of the type property itself, not one of its values.
         */
        const val TYPE = "type"
        /**
         * Values do not always match the constant names, for example TYPE_RECOMMENDED is
         * explore_learning_types, so compare with the value.
         */
        const val TYPE_LEARN_CATEGORIES = "lesson_categories"
        const val TYPE_RECOMMENDED = "explore_learning_types"
        const val TYPE_ACHIEVEMENTS = "achievements"
        const val TYPE_PREMIUM = "premium"
        const val TYPE_CONTENT_MODE = "content_mode"
        const val TYPE_ASSESSMENT = "speaking_assessment"
        const val TYPE_COMMUNITY_GAME = "community_game"
        const val TYPE_SPECIAL_COURSES = "special_courses"
        const val TYPE_SHOP = "shop_purchases"
        const val TYPE_MY_BOOKS = "my_books"
        const val TYPE_MY_WORDS = "my_words"
        const val TYPE_PURCHASES = "my_purchases"
        const val TYPE_LEARN_WITH_SONGS = "learn_songs"
        const val TYPE_FEEDBACK = "feedback"

        const val PURCHASE_SKILL = "skills_course"
        const val PURCHASE_SPECIAL = "special_course"
        const val PURCHASE_PDF = "pdf_book"

        const val STATUS_NEW = "new"

    }
}
