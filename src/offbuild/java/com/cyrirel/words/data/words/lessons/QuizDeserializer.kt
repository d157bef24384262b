/*
 * Turns each quiz JSON object into the QuizModel subclass named by its "type" string, then hands
 * the object back to Gson to fill that class's fields.
 */
package com.cyrirel.words.data.words.lessons

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import model.QuizModel
import java.lang.reflect.Type

class QuizDeserializer : JsonDeserializer<QuizModel> {

    // Picks the quiz class by its "type" field; unknown or missing types fall back to Unsupported.
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): QuizModel {
        // The safe call turns a missing "type" key into null, which the when below routes to
        // Unsupported instead of throwing.
        val type: String? = json.asJsonObject.get("type")?.asString
        // Matching is exact and case-sensitive; for example "Card" and "card " both fall to
        // Unsupported, and only "card" selects QuizModel.Card.
        val quizClass = when (type) {
            "card" -> QuizModel.Card::class.java
            "card_doman" -> QuizModel.CardDoman::class.java
            "card_translation" -> QuizModel.CardTranslation::class.java
            "constructor" -> QuizModel.Constructor::class.java
            "constructor_spaced" -> QuizModel.ConstructorSpaced::class.java
            "constructor_spaced_keyboard" -> QuizModel.ConstructorSpacedKeyboard::class.java
            "context" -> QuizModel.Context::class.java
            "definition" -> QuizModel.Definition::class.java
            "grammar" -> QuizModel.Grammar::class.java
            "grammar_card" -> QuizModel.GrammarCard::class.java
            "listening" -> QuizModel.Listening::class.java
            "sentence_constructor" -> QuizModel.SentenceConstructor::class.java
            "sentence_spaced_option" -> QuizModel.SentenceSpacedOption::class.java
            "speaking" -> QuizModel.Speaking::class.java
            "speaking_ml" -> QuizModel.SpeakingMl::class.java
            "this_or_that" -> QuizModel.ThisOrThat::class.java
            "translate_options_from" -> QuizModel.TranslateOptionsFrom::class.java
            "translate_options_target" -> QuizModel.TranslateOptionsTarget::class.java
            else -> {
                QuizModel.Unsupported::class.java
            }
        }
        // Deserializing as the chosen concrete class rather than QuizModel makes Gson read that
        // class's own fields, which gives each quiz its specific shape.
        return context.deserialize<QuizModel>(json, quizClass)
    }

}
