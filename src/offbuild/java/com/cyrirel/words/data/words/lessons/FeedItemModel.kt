/*
 * Models the items of a lesson feed as Gson-bound classes behind one interface, so a single list
 * can hold both lessons and books. Gson fills the private fields by their @SerializedName keys,
 * and callers read them through getters. Each class defines equals and hashCode over every one of
 * its fields, so two items match only if all decoded values match. The nested Book.Type holds a
 * book's epub and pdf file references.
 */
package com.cyrirel.words.data.words.lessons

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import model.StepModel

/**
 * Both implementations expose the platform value taken from the item JSON.
 */
interface FeedItemModel {

    val platform: String?

    class Lesson: FeedItemModel {
        // Lesson fields: title, level, shape and steps are lateinit, so the JSON must supply them;
        // reading one that is absent throws, and equals, hashCode and toString read all four.
        @SerializedName("id")
        private var lessonId: Long = 0

        @SerializedName("title")
        private lateinit var title: String

        // description, topic, type, style, image and imageSvg are nullable and stay null when
        // their keys are missing.
        @SerializedName("description")
        private var description: String? = null

        @SerializedName("free")
        private var free: Boolean = false

        @SerializedName("topic")
        private var topic: String? = null

        @SerializedName("type")
        private var type: String? = null

        @SerializedName("level")
        private lateinit var level: String

        @SerializedName("shape")
        private lateinit var shape: String

        @SerializedName("style")
        private var style: String? = null

        @SerializedName("image")
        private var image: String? = null

        @SerializedName("image_svg")
        private var imageSvg: String? = null

        @SerializedName("steps")
        private lateinit var steps: List<StepModel>

        // The setter is private, so outside code can only read platform, while Gson assigns it by
        // reflection.
        @SerializedName("platform")
        override var platform: String? = null
            private set

        fun getDescription(): String? {
            return description
        }

        fun isFree(): Boolean {
            return free
        }

        fun getLessonId(): Long {
            return lessonId
        }

        fun getImage(): String? {
            return image
        }

        // Compares every field, platform included, so equal ids alone do not make two lessons
        // equal.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Lesson) return false

            if (lessonId != other.lessonId) return false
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

        fun getImageSvg(): String? {
            return imageSvg
        }

        // Uses the same fields as equals, counting a null as 0 and free as 1 or 0; for lessonId 5
        // the seed is 5, then 155 plus the title's hash, and so on.
        override fun hashCode(): Int {
            var result = lessonId.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + (description?.hashCode() ?: 0)
            result = 31 * result + (if (free) 1 else 0)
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

        // Throws if deserialization never set steps.
        fun getSteps(): List<StepModel> {
            return steps
        }

        fun getStyle(): String? {
            return style
        }

        fun getTitle(): String {
            return title
        }

        fun getTopic(): String? {
            return topic
        }

        fun getType(): String? {
            return type
        }

        fun getLevel(): String {
            return level
        }

        fun getShape(): String {
            return shape
        }

        // Prints every field, including the full steps list.
        override fun toString(): String {
            return "Lesson(id=$lessonId, title=$title, description=$description, free=$free, topic=$topic, type=$type, level=$level, shape=$shape, style=$style, image=$image, imageSvg=$imageSvg, steps=$steps, platform=$platform)"
        }
    }

    /**
     * Book fields: title, level, author, file and image are lateinit and must come from the JSON
     * before any getter, equals, hashCode or toString reads them.
     */
    class Book : FeedItemModel {
        @SerializedName("id")
        private var bookId: Long = 0

        @SerializedName("type")
        private var type: String? = null

        @SerializedName("title")
        private lateinit var title: String

        @SerializedName("free")
        private var free: Boolean = false

        @SerializedName("level")
        private lateinit var level: String

        @SerializedName("topic")
        private var topic: String? = null

        @SerializedName("author")
        private lateinit var author: String

        /**
         * Type here is the nested Book.Type, not java.lang.reflect.Type, since this file imports
         * no other Type.
         */
        @SerializedName("file")
        private lateinit var file: Type

        @SerializedName("image")
        private lateinit var image: String

        @SerializedName("platform")
        override var platform: String? = null
            private set

        fun getAuthor(): String {
            return author
        }

        fun getFile(): Type {
            return file
        }

        fun isFree(): Boolean {
            return free
        }

        fun getBookId(): Long {
            return bookId
        }

        /**
         * Compares file through Book.Type's data class equality, so both the epub and the pdf
         * reference must match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Book) return false

            if (bookId != other.bookId) return false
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

        fun getImage(): String {
            return image
        }

        /**
         * Mirrors equals field for field so that equal books share a hash; the file part comes
         * from Book.Type's generated hashCode.
         */
        override fun hashCode(): Int {
            var result = bookId.hashCode()
            result = 31 * result + (type?.hashCode() ?: 0)
            result = 31 * result + title.hashCode()
            result = 31 * result + (if (free) 1 else 0)
            result = 31 * result + level.hashCode()
            result = 31 * result + (topic?.hashCode() ?: 0)
            result = 31 * result + author.hashCode()
            result = 31 * result + file.hashCode()
            result = 31 * result + image.hashCode()
            result = 31 * result + (platform?.hashCode() ?: 0)
            return result
        }

        fun getLevel(): String {
            return level
        }

        fun getTitle(): String {
            return title
        }

        fun getTopic(): String? {
            return topic
        }

        override fun toString(): String {
            return "Book(id=$bookId, type=$type, title=$title, free=$free, level=$level, topic=$topic, author=$author, file=$file, image=$image, platform=$platform)"
        }

        @Keep
        data class Type(
            @field:SerializedName("epub") val epub: String?,
            @field:SerializedName("pdf") val pdf: String?
        )
    }
}
