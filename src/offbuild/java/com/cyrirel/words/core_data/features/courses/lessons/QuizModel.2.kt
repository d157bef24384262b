/*
 * Describes lesson quiz entries as serializable data: a sealed interface with id and type, and two
 * variants that each carry a main card. Decoding the interface goes through QuizModelSerializer
 * rather than the default polymorphic handling.
 */
package com.cyrirel.words.core_data.features.courses.lessons

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = QuizModelSerializer::class)
@Keep
sealed interface QuizModel {

    val id: Long
    val type: String

    /**
     * Lets callers read the card from either variant without checking which one it is.
     */
    interface CardHolder {
        val card: QuizCard
    }

    /**
     * Every field here lacks a default, so decoding fails if missing_letters_indexes is absent.
     */
    @Serializable
    data class ConstructorSpacedDoman(
        @SerialName("id")
        override val id: Long,
        @SerialName("type")
        override val type: String,
        @SerialName("card")
        override val card: QuizCard,
        @SerialName("missing_letters_indexes")
        val missingLettersIndexes: List<Long>
    ) : QuizModel, CardHolder

    /**
     * Only id, type and card are required; cards, missing_letters_indexes and tip become null when
     * absent.
     */
    @Serializable
    data class ConstructorSpacedKeyboard(
        @SerialName("id")
        override val id: Long,
        @SerialName("type")
        override val type: String,
        @SerialName("card")
        override val card: QuizCard,
        @SerialName("cards")
        val cards: List<QuizCard>? = null,
        @SerialName("missing_letters_indexes")
        val missingLettersIndexes: List<Long>? = null,

        @SerialName("tip")
        val tip: String? = null
    ) : QuizModel, CardHolder

}
