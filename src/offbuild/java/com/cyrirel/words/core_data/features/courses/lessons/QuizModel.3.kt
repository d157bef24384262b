/*
 * Models the quiz items of a lesson: every item has an id and a type string, and Context and
 * Definition also carry a card through CardHolder.
 */
package com.cyrirel.words.core_data.features.courses.lessons

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable(QuizModelSerializer::class)
sealed interface QuizModel {

    val id: Long

    val type: String

    /**
     * Lets callers reach the card of Context and Definition alike; Grammar has no card.
     */
    sealed interface CardHolder {

        val card: QuizCard
    }

    @Serializable
    data class Context(
        override val id: Long,
        override val type: String,
        override val card: QuizCard,
        val title: String,
        // Serialized under the "tip" key
        @SerialName("tip")
        val samples: String
    ) : CardHolder, QuizModel

    @Serializable
    data class Definition(
        override val id: Long,
        override val type: String,
        override val card: QuizCard,
        val cards: List<QuizCard>? = null,
    ) : CardHolder, QuizModel

    @Serializable
    data class Grammar(
        override val id: Long,
        override val type: String,
        val title: String,
        val tip: String
    ) : QuizModel

}
