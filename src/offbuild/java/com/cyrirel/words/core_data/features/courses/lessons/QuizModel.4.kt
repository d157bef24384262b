/*
 * Models serializable matching-pair quizzes: each variant carries an id, a type string and one
 * pairs column, and QuizModelSerializer handles reading and writing whole QuizModel values.
 */
package com.cyrirel.words.core_data.features.courses.lessons

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable(with = QuizModelSerializer::class)
sealed interface QuizModel {

    val id: Long
    val type: String

    /**
     * CardHolder does not extend QuizModel, so a type can expose a card without being a quiz.
     */
    sealed interface CardHolder {
        val card: QuizCard
    }

    /**
     * The serialized key "pairs_column" maps to pairsColumn, as in both sibling variants.
     */
    @Serializable
    data class MatchingPairsAntonymous(
        override val id: Long,
        override val type: String,
        @SerialName("pairs_column")
        val pairsColumn: PairsColumn,
    ) : QuizModel

    @Serializable
    data class MatchingPairsDash(
        override val id: Long,
        override val type: String,
        @SerialName("pairs_column")
        val pairsColumn: PairsColumn,
    ) : QuizModel

    @Serializable
    data class MatchingPairsSynonymous(
        override val id: Long,
        override val type: String,
        @SerialName("pairs_column")
        val pairsColumn: PairsColumn,
    ) : QuizModel
}
