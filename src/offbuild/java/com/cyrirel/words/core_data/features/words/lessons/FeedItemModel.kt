/*
 * Describes the two kinds of feed entry, lessons and books, under one sealed interface, so a list
 * can mix them and a when over them is exhaustive. LessonDeserializer picks the class, then Gson
 * fills the @SerializedName properties by reflection despite their private setters. Each class
 * writes equals, hashCode and toString by hand over its own properties, so equal objects keep
 * equal hash codes.
 */
package com.cyrirel.words.core_data.features.words.lessons

import androidx.annotation.Keep
import steps.LessonStep
import com.google.gson.annotations.SerializedName

sealed interface FeedItemModel {

    /**
     * Both classes back this with a private field bound to the JSON key "id", so the public
     * property is read-only while Gson can still set it.
     */
    val id: Long
    /**
     * Nullable in both classes, so an item without a platform key keeps null.
     */
    val platform: String?

    class Lesson : FeedItemModel {

        @SerializedName("id")
        private var lessonId: Long = 0
        override val id: Long
            get() = lessonId

        // These lateinit properties have no default. If the JSON lacks title, level, shape or
        // steps, reading that property throws UninitializedPropertyAccessException, and so do
        // equals, hashCode and toString.
        @SerializedName("title")
        lateinit var title: String
            private set

        @SerializedName("description")
        var description: String? = null
            private set

        @SerializedName("free")
        var free: Boolean = false
            private set

        @SerializedName("topic")
        var topic: String? = null
            private set

        // LessonDeserializer sends every type value other than "book" to Lesson, so this can hold
        // any string or null.
        @SerializedName("type")
        var type: String? = null
            private set

        @SerializedName("level")
        lateinit var level: String
            private set

        @SerializedName("shape")
        lateinit var shape: String
            private set

        @SerializedName("style")
        var style: String? = null
            private set

        @SerializedName("image")
        var image: String? = null
            private set

        @SerializedName("image_svg")
        var imageSvg: String? = null
            private set

        @SerializedName("steps")
        lateinit var steps: List<LessonStep>
            private set

        @SerializedName("platform")
        override var platform: String? = null
            private set

        // Compares every property. Nullable ones use ==, so two nulls match, and steps uses List
        // equality, which compares elements in order.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Lesson) return false

            if (id != other.id) return false
            if (title != other.title) return false
            if (description != other.description) return false
            if (free != other.free) return false
            if (topic != other.topic) return false
            if (type != other.type) return false
            if (level != other.level) return false
            if (shape != other.shape) return false
            if (style != other.style) return false
            if (image != other.image) return false
            if (imageSvg != other.imageSvg) return false
            if (steps != other.steps) return false
            if (platform != other.platform) return false

            return true
        }

        // Folds in the same properties as equals, in the same order. Each step multiplies by 31
        // and adds the next hash, using 0 for null, so equal lessons always hash alike.
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + (description?.hashCode() ?: 0)
            result = 31 * result + free.hashCode()
            result = 31 * result + (topic?.hashCode() ?: 0)
            result = 31 * result + (type?.hashCode() ?: 0)
            result = 31 * result + level.hashCode()
            result = 31 * result + shape.hashCode()
            result = 31 * result + (style?.hashCode() ?: 0)
            result = 31 * result + (image?.hashCode() ?: 0)
            result = 31 * result + (imageSvg?.hashCode() ?: 0)
            result = 31 * result + steps.hashCode()
            result = 31 * result + (platform?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Lesson(id=$id, title=$title, description=$description, free=$free, topic=$topic, type=$type, level=$level, shape=$shape, style=$style, image=$image, imageSvg=$imageSvg, steps=$steps, platform=$platform)"
        }

    }

    /**
     * Book has author, image and file links instead of Lesson's steps and description, and keeps
     * its type private.
     */
    class Book : FeedItemModel {
        @SerializedName("id")
        private var bookId: Long = 0
        override val id: Long
            get() = bookId

        /**
         * Has no public getter, yet equals, hashCode and toString still use it.
         */
        @SerializedName("type")
        private var type: String? = null

        @SerializedName("title")
        lateinit var title: String
            private set

        @SerializedName("free")
        var free: Boolean = false
            private set

        @SerializedName("level")
        lateinit var level: String
            private set

        @SerializedName("topic")
        var topic: String? = null
            private set

        @SerializedName("author")
        lateinit var author: String
            private set

        /**
         * Holds the nested Book.Type declared below, not java.lang.reflect.Type. Its data-class
         * equality makes equals compare the epub and pdf values.
         */
        @SerializedName("file")
        lateinit var file: Type
            private set

        @SerializedName("image")
        lateinit var image: String
            private set

        @SerializedName("platform")
        override var platform: String? = null
            private set

        @Keep
        data class Type(
            @SerializedName("epub")
            val epub: String?,
            @SerializedName("pdf")
            val pdf: String?
        )

        /**
         * Follows the same pattern as Lesson.equals, over Book's ten properties.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Book) return false

            if (id != other.id) return false
            if (type != other.type) return false
            if (title != other.title) return false
            if (free != other.free) return false
            if (level != other.level) return false
            if (topic != other.topic) return false
            if (author != other.author) return false
            if (file != other.file) return false
            if (image != other.image) return false
            if (platform != other.platform) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (type?.hashCode() ?: 0)
            result = 31 * result + title.hashCode()
            result = 31 * result + free.hashCode()
            result = 31 * result + level.hashCode()
            result = 31 * result + (topic?.hashCode() ?: 0)
            result = 31 * result + author.hashCode()
            result = 31 * result + file.hashCode()
            result = 31 * result + image.hashCode()
            result = 31 * result + (platform?.hashCode() ?: 0)
            return result
        }

        /**
         * Includes the private type, so logs show it even though callers cannot read it.
         */
        override fun toString(): String {
            return "Book(id=$id, type=$type, title=$title, free=$free, level=$level, topic=$topic, author=$author, file=$file, image=$image, platform=$platform)"
        }
    }
}
