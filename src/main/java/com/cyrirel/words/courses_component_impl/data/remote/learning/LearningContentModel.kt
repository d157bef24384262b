/*
 * A learning content item read from the remote API through a custom serializer, with Unexpected as
 * a variant whose fields all have defaults.
 */
package com.cyrirel.words.courses_component_impl.data.remote.learning

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable(LearningContentModelSerializer::class)
interface LearningContentModel {

    val id: Long
    val title: String
    val free: Boolean
    val level: String
    val lessonCover: String

    /**
     * Every field has a default, so Unexpected can be built with no input at all; its cover is
     * read from the lesson_cover key, the same text as COVER.
     */
    @Serializable
    data class Unexpected(
        override val id: Long = -1,
        override val title: String = "",
        override val free: Boolean = false,
        override val level: String = "A1",
        @SerialName("lesson_cover")
        override val lessonCover: String = "Unexpected"
    ) : LearningContentModel


    companion object {
        const val COVER = "lesson_cover"
    }

}
