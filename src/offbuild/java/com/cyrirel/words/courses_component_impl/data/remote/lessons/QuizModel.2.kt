package com.cyrirel.words.courses_component_impl.data.remote.lessons

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable(with = QuizModelSerializer::class)
sealed interface QuizModel {

    /**
     * Implementers may narrow card to non-null, as both classes below do.
     */
    interface CardHolder {
        val card: Card?
    }

    /**
     * Every property after practiceType defaults to null, so those keys may be absent from the
     * payload.
     */
    @Serializable
    class ConstructorSpaced(
        override val id: Long,
        override val type: String,
        override val card: Card,
        @SerialName("practice_type")
        override val practiceType: String,
        val cards: List<Card>? = null,
        @SerialName("missing_letters_indexes")
        val missingLettersIndexes: List<Long>? = null,
        val tip: String? = null,
    ) : QuizModel, CardHolder {

        override fun toString(): String {
            return "ConstructorSpaced(id=$id, type=$type, card=$card, practiceType=$practiceType, cards=$cards, missingLettersIndexes=$missingLettersIndexes, tip=$tip)"
        }

        /**
         * Mirrors equals property by property. A property added to the constructor has to go into
         * equals, hashCode and toString together, or equal objects could hash differently.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + card.hashCode()
            result = 31 * result + practiceType.hashCode()
            // A null list adds 0 and an empty one adds 1. This matches equals, which also treats
            // null and empty as different.
            result = 31 * result + (cards?.hashCode() ?: 0)
            result = 31 * result + (missingLettersIndexes?.hashCode() ?: 0)
            result = 31 * result + (tip?.hashCode() ?: 0)
            return result
        }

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
     * Unlike ConstructorSpaced, missing_letters_indexes has no default here, so a payload without
     * that key fails to decode instead of yielding null.
     */
    @Serializable
    class ConstructorSpacedDoman(
        override val id: Long,
        override val type: String,
        override val card: Card,
        @SerialName("practice_type")
        override val practiceType: String,
        @SerialName("missing_letters_indexes")
        val missingLettersIndexes: List<Long>,
    ) : QuizModel, CardHolder {

        override fun toString(): String {
            return "ConstructorSpacedDoman(id=$id, type=$type, card=$card, practiceType=$practiceType, missingLettersIndexes=$missingLettersIndexes)"
        }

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
}
