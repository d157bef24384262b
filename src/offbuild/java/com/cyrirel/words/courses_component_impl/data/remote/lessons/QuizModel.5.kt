package com.cyrirel.words.courses_component_impl.data.remote.lessons

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable(with = QuizModelSerializer::class)
interface QuizModel {

    val practiceType: String
    val id: Long
    val type: String

    interface CardHolder {
        val card: Card
    }

    @Serializable
    data class MatchingPairs(
        override val id: Long,
        override val type: String,
        @SerialName("practice_type")
        override val practiceType: String,
        @SerialName("pairs_column")
        val pairsColumn: PairsColumn
    ) : QuizModel

    /**
     * Same fields as MatchingPairs, so the JSON shape alone cannot tell the two apart.
     */
    @Serializable
    data class MatchingPairsAntonymous(
        override val id: Long,
        override val type: String,
        @SerialName("practice_type")
        override val practiceType: String,
        @SerialName("pairs_column")
        val pairsColumn: PairsColumn
    ) : QuizModel

}
