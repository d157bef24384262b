package com.cyrirel.words.courses_component_impl.data.remote.lessons

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable(with = QuizModelSerializer::class)
sealed interface QuizModel {

    // Implemented by the quiz types that carry a QuizContent.
    interface HasQuizContent {
        val quizContent: QuizContent
    }

    /**
     * Same fields as MatchingPairsSynonymous, so the JSON shape alone cannot tell the two apart;
     * QuizModelSerializer has to choose.
     */
    @Serializable
    data class MatchingPairsDash(
        @SerialName("id")
        override val id: Long,
        @SerialName("type")
        override val type: String,
        @SerialName("practice_type")
        override val practiceType: String,
        @SerialName("pairs_column")
        val pairsColumn: PairsColumn,
    ) : QuizModel

    @Serializable
    data class MatchingPairsSynonymous(
        @SerialName("id")
        override val id: Long,
        @SerialName("type")
        override val type: String,
        @SerialName("practice_type")
        override val practiceType: String,
        @SerialName("pairs_column")
        val pairsColumn: PairsColumn,
    ) : QuizModel

    @Serializable
    data class SentenceConstructor(
        @SerialName("id")
        override val id: Long,
        @SerialName("type")
        override val type: String,
        @SerialName("practice_type")
        override val practiceType: String,
        @SerialName("sentence")
        val sentence: String,
    ) : QuizModel
}
