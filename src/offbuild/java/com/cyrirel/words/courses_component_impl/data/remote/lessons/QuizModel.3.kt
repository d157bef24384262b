package com.cyrirel.words.courses_component_impl.data.remote.lessons

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding and encoding go through QuizModelSerializer rather than a generated polymorphic
 * serializer.
 */
@Keep
@Serializable(QuizModelSerializer::class)
sealed interface QuizModel {

    val id: Long
    val type: String
    /**
     * Nullable here, yet both subtypes narrow it to a non-null String.
     */
    val practiceType: String?

    interface CardHolder {
        fun getCard(): Card
    }

    /**
     * Under the generated serializer, id, type, card and practice_type have no defaults and so are
     * required keys; only cards may be absent, decoding to null.
     */
    @Serializable
    class Definition(
        override val id: Long,
        override val type: String,
        private val card: Card,
        @SerialName("practice_type")
        override val practiceType: String,
        val cards: List<Card>? = null
    ) : QuizModel, CardHolder {
        /**
         * card is private, so this accessor is the only way to read it.
         */
        override fun getCard(): Card = card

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
         * Must cover the same fields as equals so equal instances hash equally; change both
         * together.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + card.hashCode()
            result = 31 * result + practiceType.hashCode()
            // A null list hashes as 0.
            result = 31 * result + (cards?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "Definition(id=$id, type=$type, card=$card, practiceType=$practiceType, cards=$cards)"
    }

    @Serializable
    class Grammar(
        override val id: Long,
        override val type: String,
        @SerialName("practice_type")
        override val practiceType: String,
        val title: String,
        val tip: String
    ) : QuizModel {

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

}
