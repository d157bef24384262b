/*
 * Models quiz items in a lesson as a sealed family in which every item has an id and a type
 * string, and three variants also carry a QuizCard. Serializing the whole family goes through
 * QuizModelSerializer, and the companion holds string constants such as card and grammar.
 */
package com.cyrirel.words.core_data.features.courses.lessons

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable(QuizModelSerializer::class)
@Keep
sealed interface QuizModel {
    /**
     * Lets callers read the card from any variant that has one without matching on each subclass.
     */
    interface CardHolder {
        val card: QuizCard
    }

    val id: Long
    val type: String

    @Serializable
    data class AiChat(override val id: Long, override val type: String, override val card: QuizCard) :
        QuizModel, CardHolder

    /**
     * tip defaults to null, so input without a tip still decodes.
     */
    @Serializable
    data class Card(
        override val id: Long,
        override val type: String,
        override val card: QuizCard,
        val tip: String? = null
    ) : QuizModel, CardHolder

    @Serializable
    data class CardDoman(
        override val id: Long,
        override val type: String,
        override val card: QuizCard,
        val tip: String? = null
    ) : QuizModel, CardHolder

    /**
     * Some constants lack the TYPE_ prefix, and a value does not always echo its name (AI_CHAT
     * holds ai_check), so compare against the constants rather than retyping the strings.
     */
    companion object {
        const val TYPE = "type"
        const val TYPE_CARD = "card"
        const val TYPE_CARD_DOMAN = "card_doman"
        const val TYPE_CONSTRUCTOR = "constructor"
        const val TYPE_CONSTRUCTOR_SPACED = "constructor_spaced"
        const val TYPE_CONSTRUCTOR_SPACED_DOMAN = "constructor_spaced_doman"
        const val TYPE_CONSTRUCTOR_SPACED_KEYBOARD = "constructor_spaced_keyboard"
        const val TYPE_SENTENCE_CONSTRUCTOR = "sentence_constructor"
        const val TYPE_SENTENCE_SPACED = "sentence_spaced_option"
        const val TYPE_CONTEXT = "context"
        const val TYPE_DEFINITION = "definition"
        const val TYPE_SPEAKING_ML = "speaking_ml"
        const val MATCH_PAIRS = "matching_pairs"
        const val MATCH_PAIRS_ANTONYMOUS = "matching_pairs_antonyms"
        const val MATCH_PAIRS_SYNONYMOUS = "matching_pairs_synonyms"
        const val MATCH_PAIRS_DASH = "matching_pairs_dash"
        const val TYPE_GRAMMAR = "grammar"
        const val TYPE_GRAMMAR_CARD = "grammar_card"
        const val TYPE_THIS_OR_THAT = "this_or_that"
        const val TYPE_LISTENING = "listening"
        const val AI_CHAT = "ai_check"
        const val WORD_GROUP = "word_group"
        const val TRUE_FALSE = "true_or_false"

    }
}
