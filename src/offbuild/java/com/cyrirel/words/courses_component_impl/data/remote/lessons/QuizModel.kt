package com.cyrirel.words.courses_component_impl.data.remote.lessons

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import androidx.annotation.Keep

@Keep
@Serializable(with = QuizModelSerializer::class)
sealed interface QuizModel {
    val id: Long
    val type: String
    val practiceType: String

    sealed interface CardHolder {
        /**
         * Fully qualified because the nested QuizModel.Card data class would otherwise shadow the
         * remote Card type inside this interface.
         */
        val card: com.cyrirel.words.courses_component_impl.data.remote.lessons.Card
    }

    @Serializable
    data class AiChat(
        override val id: Long,
        override val type: String,
        override val card: com.cyrirel.words.courses_component_impl.data.remote.lessons.Card,
        @SerialName("practice_type")
        override val practiceType: String
    ) : QuizModel, CardHolder

    /**
     * The JSON key practice_type maps to practiceType; a missing tip decodes to null.
     */
    @Serializable
    data class Card(
        override val id: Long,
        override val type: String,
        override val card: com.cyrirel.words.courses_component_impl.data.remote.lessons.Card,
        @SerialName("practice_type")
        override val practiceType: String,
        val tip: String? = null
    ) : QuizModel, CardHolder

    companion object {
        //type names
        const val TYPE_CARD_DOMAN = "card_doman"
        /**
         * Raw type strings; constant names do not always mirror their values, e.g. AI_CHAT is
         * "ai_check".
         */
        const val TYPE_THIS_OR_THAT = "this_or_that"
        const val TYPE_DEFINITION = "definition"
        const val TYPE_SENTENCE_CONSTRUCTOR = "sentence_constructor"
        const val TYPE_CARD = "card"
        const val TYPE_CONTEXT = "context"
        const val TYPE_LISTENING = "listening"
        const val MATCH_PAIRS = "matching_pairs"
        const val MATCH_PAIRS_SYNONYMOUS = "matching_pairs_synonyms"
        const val MATCH_PAIRS_ANTONYMOUS = "matching_pairs_antonyms"
        const val MATCH_PAIRS_DASH = "matching_pairs_dash"
        const val TYPE_CONSTRUCTOR = "constructor"
        const val TYPE_CONSTRUCTOR_SPACED = "constructor_spaced"
        const val TYPE_CONSTRUCTOR_SPACED_DOMAN = "constructor_spaced_doman"
        const val TYPE_CONSTRUCTOR_SPACED_KEYBOARD = "constructor_spaced_keyboard"
        const val TYPE_SENTENCE_SPACED = "sentence_spaced_option"
        const val TYPE_GRAMMAR = "grammar"
        const val TYPE_GRAMMAR_CARD = "grammar_card"
        const val AI_CHAT = "ai_check"
        const val VIDEO = "video"
        const val TRUE_FALSE = "true_or_false"
        const val TYPE_SPEAKING_ML = "speaking_ml"
        const val WORD_GROUP = "word_group"
        //object keys
        const val TYPE = "type"
    }
}
