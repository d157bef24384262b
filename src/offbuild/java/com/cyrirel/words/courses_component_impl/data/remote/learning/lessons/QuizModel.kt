/*
 * Declares the shared shape of a lesson quiz read from remote data, with a type string, a numeric
 * id and an optional practice type. Reading and writing go through QuizSerializerSelector. The
 * companion object holds string constants for quiz kinds that code handling quizzes can compare
 * with.
 */
package com.cyrirel.words.courses_component_impl.data.remote.learning.lessons

import kotlinx.serialization.Serializable
import unnamed.QuizSerializerSelector

/**
 * An interface has no fields of its own to serialize, so this annotation hands every encode and
 * decode of QuizModel to the named serializer.
 */
@Serializable(with = QuizSerializerSelector::class)
interface QuizModel {

    val type: String

    val id: Long

    /**
     * Nullable, so a quiz may carry no practice type at all.
     */
    val practiceType: String?

    companion object {
        // Unlike the constants after it, this value matches the name of the type property rather
        // than naming a quiz kind.
        const val TYPE = "type"
        const val TYPE_CARD = "card"
        const val TYPE_CONTEXT = "context"
        const val TYPE_CARD_DOMAN = "card_doman"
        const val TYPE_DEFINITION = "definition"
        const val TYPE_SENTENCE_CONSTRUCTOR = "sentence_constructor"
        const val TYPE_CONSTRUCTOR = "constructor"
        const val TYPE_CONSTRUCTOR_SPACED = "constructor_spaced"
        const val TYPE_CONSTRUCTOR_SPACED_DOMAN = "constructor_spaced_doman"
        const val TYPE_CONSTRUCTOR_SPACED_KEYBOARD = "constructor_spaced_keyboard"
        const val WORD_GROUP = "word_group"
        const val TYPE_GRAMMAR = "grammar"
        const val TYPE_GRAMMAR_CARD = "grammar_card"
        const val TYPE_LISTENING = "listening"
        const val TYPE_THIS_OR_THAT = "this_or_that"
        const val TYPE_SENTENCE_SPACED = "sentence_spaced_option"


        // These constants drop the TYPE_ prefix but belong to the same set of kind strings as
        // those above.
        const val TRUE_FALSE = "true_or_false"
        const val MATCH_PAIRS = "matching_pairs"
        const val MATCH_PAIRS_DASH = "matching_pairs_dash"
        const val MATCH_PAIRS_SYNONYMOUS = "matching_pairs_synonyms"
        const val MATCH_PAIRS_ANTONYMOUS = "matching_pairs_antonyms"
        const val READING = "reading"
        const val AI_CHAT = "ai_check"

        const val TYPE_SPEAKING_ML = "speaking_ml"
        const val VIDEO = "video"
    }

}
