package com.cyrirel.words.courses_component_impl.data.remote.lessons

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(QuizModelSerializer::class)
@Keep
sealed interface QuizModel {
    val id: Long
    val type: String
    val practiceType: String

    // Quiz types that are built around a single main card.
    interface CardHolder {
        val card: Card
    }

    @Serializable
    data class ThisOrThat(
        override val id: Long,
        override val type: String,
        override val card: Card,
        @SerialName("practice_type") override val practiceType: String,
        val cards: List<Card>? = null,
        val tip: String? = null
    ) : QuizModel, CardHolder

    @Serializable
    data class TrueFalse(
        override val id: Long,
        override val type: String,
        @SerialName("practice_type") override val practiceType: String,
        val sentence: String,
        @SerialName("true_false") val trueFalse: Boolean
    ) : QuizModel
}
