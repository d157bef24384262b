/*
 * Models the quiz items of a lesson as they arrive from a remote JSON API, as a sealed hierarchy
 * of kotlinx.serialization classes. Every variant exposes id, type and practiceType. Variants
 * whose main card should be reachable without knowing the concrete class also implement
 * CardHolder. Decoding a QuizModel goes through QuizModelSerializer, named on the interface's
 * annotation, while each variant's own generated serializer maps snake_case keys such as
 * practice_type onto its properties through @SerialName. The companion holds the strings that the
 * type field can carry, plus the JSON key name of that field.
 */
package com.cyrirel.words.courses_component_impl.data.remote.lessons

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import androidx.annotation.Keep
import unnamed.PairsColumn

@Keep
@Serializable(with = QuizModelSerializer::class)
sealed interface QuizModel {
    /**
     * Speaking and StoryTelling return a constant here instead of a decoded value, so an id is
     * only meaningful on the other variants.
     */
    val id: Long
    /**
     * Serialized under the JSON key "type", which is the same string the companion's TYPE constant
     * holds.
     */
    val type: String
    /**
     * Nullable here, yet every subtype narrows it to a non-null String.
     */
    val practiceType: String?

    sealed interface CardHolder {
        // The fully qualified name is needed because, inside QuizModel, the simple name Card
        // resolves to the nested QuizModel.Card class rather than the top-level lesson Card.
        val card: com.cyrirel.words.courses_component_impl.data.remote.lessons.Card
    }

    /**
     * All four properties have no default, so the generated serializer throws if any of id, type,
     * card or practice_type is missing from the JSON.
     */
    @Serializable
    data class AiChat(
        override val id: Long,
        override val type: String,
        override val card: com.cyrirel.words.courses_component_impl.data.remote.lessons.Card,
        @SerialName("practice_type")
        override val practiceType: String
    ) : QuizModel, CardHolder

    /**
     * Both this class and the card it holds are named Card, which is why the property type is
     * written out in full. Only tip may be absent from the JSON, and it then decodes as null.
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

    /**
     * A plain class rather than a data class, so it has no copy or componentN functions; equals,
     * hashCode and toString are written by hand below to give value semantics over all seven
     * properties.
     */
    @Serializable
    class ConstructorSpaced(
        override val id: Long,
        override val type: String,
        override val card: com.cyrirel.words.courses_component_impl.data.remote.lessons.Card,
        @SerialName("practice_type")
        override val practiceType: String,
        val cards: List<com.cyrirel.words.courses_component_impl.data.remote.lessons.Card>? = null,
        @SerialName("missing_letters_indexes")
        val missingLettersIndexes: List<Long>? = null,
        val tip: String? = null,
    ) : QuizModel, CardHolder {

        /**
         * Uses the same ClassName(field=value, ...) layout a data class would generate, so a null
         * list or tip prints as "null".
         */
        override fun toString(): String {
            return "ConstructorSpaced(id=$id, type=$type, card=$card, practiceType=$practiceType, cards=$cards, missingLettersIndexes=$missingLettersIndexes, tip=$tip)"
        }

        /**
         * Combines the fields in declaration order with the usual multiplier of 31, and a null
         * cards, missingLettersIndexes or tip adds 0. Two instances that differ only in tip being
         * null versus "x" therefore differ only in that last step.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + card.hashCode()
            result = 31 * result + practiceType.hashCode()
            result = 31 * result + (cards?.hashCode() ?: 0)
            result = 31 * result + (missingLettersIndexes?.hashCode() ?: 0)
            result = 31 * result + (tip?.hashCode() ?: 0)
            return result
        }

        /**
         * The fields are compared in the same order hashCode uses, which keeps the equals/hashCode
         * contract. Lists compare element by element through List.equals, so two separately
         * decoded responses with equal cards in the same order are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ConstructorSpaced) return false
            if (id != other.id) return false
            if (type != other.type) return false
            if (card != other.card) return false
            if (practiceType != other.practiceType) return false
            if (cards != other.cards) return false
            if (missingLettersIndexes != other.missingLettersIndexes) return false
            if (tip != other.tip) return false
            return true
        }
    }

    /**
     * Unlike ConstructorSpaced, missing_letters_indexes is required and non-null here, so JSON
     * without that key fails to decode.
     */
    @Serializable
    class ConstructorSpacedDoman(
        override val id: Long,
        override val type: String,
        override val card: com.cyrirel.words.courses_component_impl.data.remote.lessons.Card,
        @SerialName("practice_type")
        override val practiceType: String,
        @SerialName("missing_letters_indexes")
        val missingLettersIndexes: List<Long>,
    ) : QuizModel, CardHolder {

        override fun toString(): String {
            return "ConstructorSpacedDoman(id=$id, type=$type, card=$card, practiceType=$practiceType, missingLettersIndexes=$missingLettersIndexes)"
        }

        /**
         * Every field is non-null, so no null-to-0 fallback is needed, unlike
         * ConstructorSpaced.hashCode.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + card.hashCode()
            result = 31 * result + practiceType.hashCode()
            result = 31 * result + missingLettersIndexes.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ConstructorSpacedDoman) return false
            if (id != other.id) return false
            if (type != other.type) return false
            if (card != other.card) return false
            if (practiceType != other.practiceType) return false
            if (missingLettersIndexes != other.missingLettersIndexes) return false
            return true
        }
    }

    /**
     * Same shape as Constructor, but equality, hashing and text form are written by hand instead
     * of generated.
     */
    @Serializable
    class Definition(
        override val id: Long,
        override val type: String,
        override val card: com.cyrirel.words.courses_component_impl.data.remote.lessons.Card,
        @SerialName("practice_type")
        override val practiceType: String,
        val cards: List<com.cyrirel.words.courses_component_impl.data.remote.lessons.Card>? = null
    ) : QuizModel, CardHolder {
        /**
         * Identity short-circuit first, then a type check. Because the class is final, only
         * another Definition can be equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Definition) return false

            if (id != other.id) return false
            if (type != other.type) return false
            if (card != other.card) return false
            if (practiceType != other.practiceType) return false
            if (cards != other.cards) return false

            return true
        }

        /**
         * A null cards contributes 0, so it hashes the same whether the key was absent or
         * explicitly null.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + card.hashCode()
            result = 31 * result + practiceType.hashCode()
            result = 31 * result + (cards?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "Definition(id=$id, type=$type, card=$card, practiceType=$practiceType, cards=$cards)"
    }

    /**
     * A text-only quiz with no card. title and tip are both required strings, and the class does
     * not implement CardHolder.
     */
    @Serializable
    class Grammar(
        override val id: Long,
        override val type: String,
        @SerialName("practice_type")
        override val practiceType: String,
        val title: String,
        val tip: String
    ) : QuizModel {

        /**
         * Compares all five properties. Since there is no card, two Grammar items with the same id
         * but different tip text are not equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Grammar) return false

            if (id != other.id) return false
            if (type != other.type) return false
            if (practiceType != other.practiceType) return false
            if (title != other.title) return false
            if (tip != other.tip) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + practiceType.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + tip.hashCode()
            return result
        }

        override fun toString(): String =
            "Grammar(id=$id, type=$type, practiceType=$practiceType, title=$title, tip=$tip)"
    }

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
     * card is required. cards and tip default to null, so a listening item with neither key still
     * decodes.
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
        val card: com.cyrirel.words.courses_component_impl.data.remote.lessons.Card,
        @SerialName("cards")
        val cards: List<com.cyrirel.words.courses_component_impl.data.remote.lessons.Card>? = null,
        @SerialName("tip")
        val tip: String? = null
    ) : QuizModel

    data class Reading(
        override val id: Long,
        override val type: String,
        override val practiceType: String,
        val questions: List<com.cyrirel.words.courses_component_impl.data.remote.lessons.Card>,
        val text: String,
        val grammarTip: String
    ) : QuizModel


    /**
     * The "question" key fills card, which CardHolder exposes like the other quizzes' card.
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
        override val card: com.cyrirel.words.courses_component_impl.data.remote.lessons.Card,
        @SerialName("answers")
        val cards: List<com.cyrirel.words.courses_component_impl.data.remote.lessons.Card>
    ) : QuizModel, CardHolder


    /**
     * Unlike Listening, cards has no default, so a find-word item without a "cards" array fails to
     * decode. Only tip is optional.
     */
    @Serializable
    data class FindWord(
        @SerialName("id")
        override val id: Long,
        @SerialName("type")
        override val type: String,
        @SerialName("practice_type")
        override val practiceType: String,
        @SerialName("card")
        val card: com.cyrirel.words.courses_component_impl.data.remote.lessons.Card,
        @SerialName("cards")
        val cards: List<com.cyrirel.words.courses_component_impl.data.remote.lessons.Card>,
        @SerialName("tip")
        val tip: String? = null
    ) : QuizModel

    /**
     * Both card and cards are required. The class has no tip field, so a "tip" key in the JSON has
     * no property to fill.
     */
    @Serializable
    data class Translate(
        @SerialName("id")
        override val id: Long,
        @SerialName("type")
        override val type: String,
        @SerialName("practice_type")
        override val practiceType: String,
        @SerialName("card")
        val card: com.cyrirel.words.courses_component_impl.data.remote.lessons.Card,
        @SerialName("cards")
        val cards: List<com.cyrirel.words.courses_component_impl.data.remote.lessons.Card>
    ) : QuizModel


    /**
     * It has no constructor parameters and only getter properties without backing fields, so the
     * generated serializer reads and writes no fields for it. It is not a data class, so two
     * instances are equal only if they are the same object.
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
     * Built the same way as Speaking: constant getters, no serialized fields, and identity-based
     * equality.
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
     * Identical in shape to MatchingPairs. Data-class equals also checks the runtime class, so a
     * MatchingPairs and a MatchingPairsAntonymous holding the same values are not equal.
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


    // Implemented by the quiz types that carry a QuizContent.
    interface HasQuizContent {
        /**
         * None of the classes declared in this file implement HasQuizContent.
         */
        val quizContent: QuizContent
    }

    /**
     * Same fields as the other matching-pairs variants. The trailing comma in the constructor has
     * no effect on serialization.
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

    /**
     * A separate class with the same fields, so a when over QuizModel must handle it as its own
     * branch.
     */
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

    /**
     * Carries only the sentence string besides the common fields. There is no card and it is not a
     * CardHolder.
     */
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

    /**
     * card is required. cards and tip default to null when absent.
     */
    @Serializable
    data class ThisOrThat(
        override val id: Long,
        override val type: String,
        override val card: com.cyrirel.words.courses_component_impl.data.remote.lessons.Card,
        @SerialName("practice_type") override val practiceType: String,
        val cards: List<com.cyrirel.words.courses_component_impl.data.remote.lessons.Card>? = null,
        val tip: String? = null
    ) : QuizModel, CardHolder

    /**
     * The boolean answer comes from the JSON key true_false and is required, as is sentence.
     */
    @Serializable
    data class TrueFalse(
        override val id: Long,
        override val type: String,
        @SerialName("practice_type") override val practiceType: String,
        val sentence: String,
        @SerialName("true_false") val trueFalse: Boolean
    ) : QuizModel
    /**
     * Like ConstructorSpaced without missingLettersIndexes and tip. As a data class it gets
     * equals, hashCode and toString generated.
     */
    @Serializable
    data class Constructor(
        override val id: Long,
        override val type: String,
        override val card: com.cyrirel.words.courses_component_impl.data.remote.lessons.Card,
        @SerialName("practice_type") override val practiceType: String,
        val cards: List<com.cyrirel.words.courses_component_impl.data.remote.lessons.Card>? = null,
    ) : QuizModel, CardHolder

    /**
     * A constructor quiz typed on the keyboard; its cards are plain strings. The JSON key
     * missing_letters_indexes fills missingLettersIndexes.
     */
    @Serializable
    data class ConstructorSpacedKeyboard(
        override val id: Long,
        override val type: String,
        override val card: com.cyrirel.words.courses_component_impl.data.remote.lessons.Card,
        @SerialName("practice_type") override val practiceType: String,
        val cards: List<String>? = null,
        @SerialName("missing_letters_indexes") val missingLettersIndexes: List<Int>? = null,
        val tip: String? = null
    ) : QuizModel, CardHolder {
        /**
         * The cards here are List<String> and the indexes are Int, unlike the Card list and Long
         * indexes in ConstructorSpaced. This override spells out the layout the data class would
         * otherwise generate.
         */
        override fun toString(): String =
            "ConstructorSpacedKeyboard(id=$id, type=$type, card=$card, practiceType=$practiceType, cards=$cards, missingLettersIndexes=$missingLettersIndexes, tip=$tip)"
    }

    /**
     * A card shown in context: a title and sample sentences, which the JSON key "tip" holds.
     */
    @Serializable
    data class Context(
        override val id: Long,
        override val type: String,
        override val card: com.cyrirel.words.courses_component_impl.data.remote.lessons.Card,
        @SerialName("practice_type") override val practiceType: String,
        val title: String,
        @SerialName("tip") val samples: String
    ) : QuizModel, CardHolder {
        /**
         * Prints the property name samples, not the JSON key tip, so logged output and the JSON
         * payload use different names for the same value.
         */
        override fun toString(): String =
            "Context(id=$id, type=$type, card=$card, practiceType=$practiceType, title=$title, samples=$samples)"
    }

    /**
     * All four content fields default to null, so an item carrying only id, type and practice_type
     * decodes with sentence, word, words and tip all null.
     */
    @Serializable
    data class SentenceSpaced(
        override val id: Long,
        override val type: String,
        @SerialName("practice_type") override val practiceType: String,
        val sentence: String? = null,
        val word: String? = null,
        val words: List<String>? = null,
        val tip: String? = null
    ) : QuizModel {
        /**
         * Lists all seven properties, with absent optional fields shown as null.
         */
        override fun toString(): String =
            "SentenceSpaced(id=$id, type=$type, practiceType=$practiceType, sentence=$sentence, word=$word, words=$words, tip=$tip)"
    }
    /**
     * Compile-time string constants shared through QuizModel.Companion. These values are not
     * referenced by any class in this file.
     */
    companion object {
        //type names
        const val TYPE_CARD_DOMAN = "card_doman"
        /**
         * These are values of the type field. Which class each value leads to is not decided in
         * this file.
         */
        const val TYPE_THIS_OR_THAT = "this_or_that"
        const val TYPE_DEFINITION = "definition"
        const val TYPE_SENTENCE_CONSTRUCTOR = "sentence_constructor"
        const val TYPE_CARD = "card"
        const val TYPE_CONTEXT = "context"
        const val TYPE_LISTENING = "listening"
        /**
         * Each matching-pairs constant corresponds in name to one of the four matching-pairs
         * classes, but nothing in this file links a constant to a class.
         */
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
