/*
 * Gson deserializer for the Quiz hierarchy. It reads the item's type value, picks the matching
 * Quiz subclass, and hands the same JSON back to the context to populate that class.
 */
package com.cyrirel.words.core_data.features.words.lessons

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class QuizDeserializer : JsonDeserializer<Quiz> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Quiz {
        // Keys below are compared exactly and case-sensitively. A new quiz kind needs both a
        // subclass and its own branch, or its JSON silently becomes UnknownQuiz. A null type,
        // allowed by the safe call, also reaches the else branch.
        val type = json.h().u("type")?.l()

        // Unknown or missing types fall back to UnknownQuiz.
        val itemClass = when (type) {
            "card" -> Quiz.CardQuiz::class.java
            "card_translation" -> Quiz.CardTranslationQuiz::class.java
            "definition" -> Quiz.DefinitionQuiz::class.java
            "this_or_that" -> Quiz.ThisOrThatQuiz::class.java
            "listening" -> Quiz.ListeningQuiz::class.java
            "speaking" -> Quiz.SpeakingQuiz::class.java
            "speaking_ml" -> Quiz.SpeakingMlQuiz::class.java
            "constructor" -> Quiz.ConstructorQuiz::class.java
            "constructor_spaced" -> Quiz.ConstructorSpacedQuiz::class.java
            "constructor_spaced_keyboard" -> Quiz.ConstructorSpacedKeyboardQuiz::class.java
            "context" -> Quiz.ContextQuiz::class.java
            "card_doman" -> Quiz.CardDomainQuiz::class.java
            "grammar" -> Quiz.GrammarQuiz::class.java
            "grammar_card" -> Quiz.GrammarCardQuiz::class.java
            "translate_options_target" -> Quiz.TranslateOptionsTargetQuiz::class.java
            "translate_options_from" -> Quiz.TranslateOptionsFromQuiz::class.java
            "sentence_constructor" -> Quiz.SentenceConstructorQuiz::class.java
            "sentence_spaced_option" -> Quiz.SentenceSpacedOptionQuiz::class.java
            else -> Quiz.UnknownQuiz::class.java
        }
        // The whole object is passed on, type field included, so the chosen subclass reads each
        // field it declares from the same JSON.
        return context.deserialize(json, itemClass)
    }

}
