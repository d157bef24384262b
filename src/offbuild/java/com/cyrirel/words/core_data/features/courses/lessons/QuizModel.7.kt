/*
 * Defines a sealed quiz model type serialized through QuizModelSerializer, with a word-group
 * variant that holds a pairs column.
 */
package com.cyrirel.words.core_data.features.courses.lessons

import androidx.annotation.Keep
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = QuizModelSerializer::class)
@Keep
sealed interface QuizModel {

    @Serializable
    data class WordGroup(
        override val id: Long,
        override val type: String,
        @SerialName("pairs_column") val pairsColumn: PairsColumn
    ) : QuizModel {

        companion object
    }

    val id: Long
    val type: String

    /**
     * Returns the same custom serializer the annotation selects, so explicit serializer() lookups
     * match it.
     */
    companion object SerializerHolder {
        fun serializer(): KSerializer<QuizModel> = QuizModelSerializer
    }

    interface CardHolder {
        val card: QuizCard
    }
}
