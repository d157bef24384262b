/*
 * Models a lesson's quiz items as a sealed set of serializable kinds, each with an id and a type
 * string. Decoding goes through QuizModelSerializer rather than a default class discriminator, so
 * that serializer decides which kind a JSON object becomes.
 */
package com.cyrirel.words.core_data.features.courses.lessons

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable(with = QuizModelSerializer::class)
@Keep
sealed interface QuizModel {

    val id: Long
    val type: String

    interface CardHolder {
        val card: QuizCard
    }

    @Serializable
    data class SentenceConstructor(
        override val id: Long,
        override val type: String,
        val sentence: String
    ) : QuizModel

    /**
     * Every field but id and type has a null default, so JSON that omits them still decodes.
     */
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
}
