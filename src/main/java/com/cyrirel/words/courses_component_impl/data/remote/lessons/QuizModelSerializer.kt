/*
 * For each quiz object in a reply, selects the deserializer of its QuizModel subclass. It matches
 * the string under QuizModel.TYPE against the subclass constants, and kotlinx.serialization then
 * decodes the same object with that choice. Only the type key is read here; every other field is
 * left to the chosen serializer.
 */
package com.cyrirel.words.courses_component_impl.data.remote.lessons

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Chooses the QuizModel subclass by the object's "type" field. A type that no subclass stands
 * for, or a missing type, is an error: QuizModel has no fallback subclass.
 */
object QuizModelSerializer : JsonContentPolymorphicSerializer<QuizModel>(QuizModel::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<QuizModel> =
        when (val type = element.jsonObject[QuizModel.TYPE]?.jsonPrimitive?.content) {
            // Matching is exact, case-sensitive string equality checked top to bottom. If two
            // constants had equal text, the earlier branch would win.
            QuizModel.TYPE_CARD -> QuizModel.Card.serializer()
            QuizModel.AI_CHAT -> QuizModel.AiChat.serializer()
            QuizModel.TYPE_THIS_OR_THAT -> QuizModel.ThisOrThat.serializer()
            QuizModel.TYPE_DEFINITION -> QuizModel.Definition.serializer()
            QuizModel.TYPE_SENTENCE_CONSTRUCTOR -> QuizModel.SentenceConstructor.serializer()
            QuizModel.TYPE_LISTENING -> QuizModel.Listening.serializer()
            QuizModel.MATCH_PAIRS -> QuizModel.MatchingPairs.serializer()
            QuizModel.MATCH_PAIRS_SYNONYMOUS -> QuizModel.MatchingPairsSynonymous.serializer()
            QuizModel.MATCH_PAIRS_ANTONYMOUS -> QuizModel.MatchingPairsAntonymous.serializer()
            QuizModel.MATCH_PAIRS_DASH -> QuizModel.MatchingPairsDash.serializer()
            QuizModel.TYPE_CONSTRUCTOR_SPACED -> QuizModel.ConstructorSpaced.serializer()
            QuizModel.TYPE_CONSTRUCTOR_SPACED_DOMAN -> QuizModel.ConstructorSpacedDoman.serializer()
            QuizModel.TYPE_GRAMMAR -> QuizModel.Grammar.serializer()
            QuizModel.TYPE_GRAMMAR_CARD -> QuizModel.GrammarCard.serializer()
            QuizModel.TRUE_FALSE -> QuizModel.TrueFalse.serializer()
            QuizModel.TYPE_SPEAKING_ML -> QuizModel.Speaking.serializer()
            QuizModel.TYPE_CONSTRUCTOR -> QuizModel.Constructor.serializer()
            QuizModel.TYPE_CONSTRUCTOR_SPACED_KEYBOARD -> QuizModel.ConstructorSpacedKeyboard.serializer()
            QuizModel.TYPE_CONTEXT -> QuizModel.Context.serializer()
            QuizModel.TYPE_SENTENCE_SPACED -> QuizModel.SentenceSpaced.serializer()
            else -> throw SerializationException("Unknown quiz type: $type")
        }
}
