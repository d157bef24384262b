package com.cyrirel.words.courses_component_impl.data.remote.lessons

import androidx.annotation.Keep
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable(with = QuizModelSerializer::class)
sealed interface QuizModel {

    val id: Long
    val type: String
    val practiceType: String

    /**
     * The body text is read from the "tip" key and stored as content.
     */
    @Serializable
    data class GrammarCard(
        @SerialName("id")
        override val id: Long,
        @SerialName("type")
        override val type: String,
        @SerialName("practice_type")
        override val practiceType: String,
        @SerialName("title")
        val title: String,
        @SerialName("tip")
        val content: String
    ) : QuizModel

    /**
     * The cards and tip keys may be absent from the payload, in which case they decode as null.
     */
    @Serializable
    data class Listening(
        @SerialName("id")
        override val id: Long,
        @SerialName("type")
        override val type: String,
        @SerialName("practice_type")
        override val practiceType: String,
        @SerialName("card")
        val card: Card,
        @SerialName("cards")
        val cards: List<Card>? = null,
        @SerialName("tip")
        val tip: String? = null
    ) : QuizModel

    data class Reading(
        override val id: Long,
        override val type: String,
        override val practiceType: String,
        val questions: List<Card>,
        val text: String,
        val grammarTip: String
    ) : QuizModel

    @Serializable
    data class Grammar(
        @SerialName("id")
        override val id: Long,
        @SerialName("type")
        override val type: String,
        @SerialName("practice_type")
        override val practiceType: String,
        @SerialName("card")
        override val card: Card,
        @SerialName("tip")
        val tip: String? = null
    ) : QuizModel, CardHolder

    /**
     * The "question" key fills card, which CardHolder exposes the same way as Grammar's card.
     */
    @Serializable
    data class Multiple(
        @SerialName("id")
        override val id: Long,
        @SerialName("type")
        override val type: String,
        @SerialName("practice_type")
        override val practiceType: String,
        @SerialName("question")
        override val card: Card,
        @SerialName("answers")
        val cards: List<Card>
    ) : QuizModel, CardHolder


    @Serializable
    data class FindWord(
        @SerialName("id")
        override val id: Long,
        @SerialName("type")
        override val type: String,
        @SerialName("practice_type")
        override val practiceType: String,
        @SerialName("card")
        val card: Card,
        @SerialName("cards")
        val cards: List<Card>,
        @SerialName("tip")
        val tip: String? = null
    ) : QuizModel

    @Serializable
    data class Translate(
        @SerialName("id")
        override val id: Long,
        @SerialName("type")
        override val type: String,
        @SerialName("practice_type")
        override val practiceType: String,
        @SerialName("card")
        val card: Card,
        @SerialName("cards")
        val cards: List<Card>
    ) : QuizModel


    /**
     * Holds no payload. The id is always 0 and both type fields are constant. As a plain class,
     * two instances are equal only by identity.
     */
    @Serializable
    class Speaking : QuizModel {
        override val id: Long
            get() = 0
        override val type: String
            get() = ""
        override val practiceType: String
            get() = ""
    }

    /**
     * Same fixed values and identity equality as Speaking.
     */
    @Serializable
    class StoryTelling : QuizModel {
        override val id: Long
            get() = 0
        override val type: String
            get() = ""
        override val practiceType: String
            get() = ""
    }

    companion object SerializerHolder {
        /**
         * Returns the custom serializer, so QuizModel.serializer() and the annotation resolve to
         * the same object.
         */
        fun serializer(): KSerializer<QuizModel> = QuizModelSerializer
    }

    /**
     * Lets callers read the main card of Grammar or Multiple without matching on the subtype.
     */
    interface CardHolder {
        val card: Card
    }
}
