/*
 * Models the quiz steps of a lesson as a sealed set of serializable data classes, each with an id
 * and a type string plus the fields its kind of quiz needs. Decoding of the interface goes through
 * QuizModelSerializer, while each subclass has its own generated serializer, in which fields with
 * defaults may be missing from the input and fields without them are required. Variants built
 * around one main card also implement WithCard, so callers can read that card without knowing the
 * exact variant. The companion object holds the type key name and the type strings.
 */
package com.cyrirel.words.core_data.features.courses_new.lessons

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinking from removing or renaming this interface and its nested classes.
 */
@Keep
@Serializable(QuizModelSerializer::class)
sealed interface QuizModel {

    val id: Long
    val type: String

    /**
     * Every field has a default, so Unknown() can be built with no input and reports id -1.
     */
    @Serializable
    data class Unknown(
        override val id: Long = -1,
        override val type: String = ""
    ) : QuizModel

    @Serializable
    data class Card(
        override val id: Long,
        override val type: String,
        override val card: CardModel,
        val tip: String? = null
    ) : WithCard, QuizModel

    @Serializable
    data class CardDoman(
        override val id: Long,
        override val type: String,
        override val card: CardModel,
        val tip: String? = null
    ) : WithCard, QuizModel


    @Serializable
    data class Constructor(
        override val id: Long,
        override val type: String,
        override val card: CardModel,
        val cards: List<CardModel>? = null,
    ) : WithCard, QuizModel

    /**
     * The JSON key missing_letters_indexes is read into missingLettersIndexes; the field set
     * matches ConstructorSpacedKeyboard exactly, so the two differ only by class.
     */
    @Serializable
    data class ConstructorSpaced(
        override val id: Long,
        override val type: String,
        override val card: CardModel,
        val cards: List<CardModel>? = null,
        @SerialName("missing_letters_indexes")
        val missingLettersIndexes: List<Long>? = null,
        val tip: String? = null
    ) : WithCard, QuizModel

    @Serializable
    data class ConstructorSpacedKeyboard(
        override val id: Long,
        override val type: String,
        override val card: CardModel,
        val cards: List<CardModel>? = null,
        @SerialName("missing_letters_indexes")
        val missingLettersIndexes: List<Long>? = null,
        val tip: String? = null
    ) : WithCard, QuizModel

    /**
     * The JSON key tip is read into samples here, so no property named tip exists on Context.
     */
    @Serializable
    data class Context(
        override val id: Long,
        override val type: String,
        override val card: CardModel,
        val title: String,
        @SerialName("tip")
        val samples: String
    ) : WithCard, QuizModel

    @Serializable
    data class Definition(
        override val id: Long,
        override val type: String,
        override val card: CardModel,
        val cards: List<CardModel>? = null
    ) : WithCard, QuizModel

    @Serializable
    data class Grammar(
        override val id: Long,
        override val type: String,
        val title: String,
        val tip: String
    ) : QuizModel

    /**
     * As in Context, the JSON key tip fills content, while Grammar keeps the same key under the
     * name tip.
     */
    @Serializable
    data class GrammarCard(
        override val id: Long,
        override val type: String,
        val title: String,
        @SerialName("tip")
        val content: String
    ) : QuizModel

    /**
     * Listening carries a card but does not implement WithCard, so code that matches on WithCard
     * will not reach its card.
     */
    @Serializable
    data class Listening(
        override val id: Long,
        override val type: String,
        val card: CardModel,
        val cards: List<CardModel>? = null,
        val tip: String? = null
    ) : QuizModel

    @Serializable
    data class SentenceConstructor(
        override val id: Long,
        override val type: String,
        val sentence: String,
    ) : QuizModel

    @Serializable
    data class SentenceSpaced(
        override val id: Long,
        override val type: String,
        val sentence: String? = null,
        val word: String? = null,
        val words: List<String>? = null,
        val tip: String? = null,
    ) : QuizModel

    @Serializable
    data class SpeakingML(
        override val id: Long,
        override val type: String,
        val sentence: String,
        val tip: String? = null,
        val mp3: String? = null,
    ) : QuizModel

    @Serializable
    data class ThisOrThat(
        override val id: Long,
        override val type: String,
        override val card: CardModel,
        val cards: List<CardModel>? = null,
        val tip: String? = null
    ) : WithCard, QuizModel

    /**
     * The property is nullable, yet every implementer here overrides it with a non-null CardModel,
     * which Kotlin allows as a narrower type.
     */
    interface WithCard {
        val card: CardModel?
    }

    companion object {

        /**
         * The name of the key that holds the type string, matching the type property of every
         * variant.
         */
        const val TYPE = "type"

        const val TYPE_CARD = "card"
        const val TYPE_CARD_DOMAN = "card_doman"
        const val TYPE_CONSTRUCTOR_SPACED = "constructor_spaced"
        const val TYPE_CONSTRUCTOR_SPACED_KEYBOARD = "constructor_spaced_keyboard"
        const val TYPE_CONTEXT = "context"
        const val TYPE_DEFINITION = "definition"
        const val TYPE_GRAMMAR = "grammar"
        const val TYPE_GRAMMAR_CARD = "grammar_card"

        const val TYPE_LISTENING = "listening"
        const val TYPE_SENTENCE_CONSTRUCTOR = "sentence_constructor"
        const val TYPE_CONSTRUCTOR = "constructor"
        /**
         * The value is sentence_spaced_option, not the constant's name in lower case, so input
         * must use that longer string.
         */
        const val TYPE_SENTENCE_SPACED = "sentence_spaced_option"
        const val TYPE_SPEAKING_ML = "speaking_ml"
        const val TYPE_THIS_OR_THAT = "this_or_that"
    }

}
