/*
 * Represents quiz items as a sealed hierarchy decoded through QuizModelSerializer; ThisOrThat
 * alone also exposes its card through CardHolder.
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

    sealed interface CardHolder {
        val card: QuizCard
    }

    @Serializable
    data class TrueFalse(
        override val id: Long,
        override val type: String,
        val sentence: String,
        @SerialName("true_false")
        val trueFalse: Boolean
    ) : QuizModel

    @Serializable
    data class ThisOrThat(
        override val id: Long,
        override val type: String,
        override val card: QuizCard,
        val cards: List<QuizCard>? = null,
        val tip: String? = null
    ) : QuizModel, CardHolder

    @Serializable
    data class Unknown(
        override val id: Long = -1,
        override val type: String = ""
    ) : QuizModel
}
