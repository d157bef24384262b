/*
 * A Gson deserializer for the polymorphic Quiz type. It reads the JSON object's "type" string,
 * picks the matching Quiz subclass, and has the context deserialize the same JSON as that class. A
 * type string it does not recognise gives Quiz.Unknown instead of an error.
 */
package com.cyrirel.words.data.words

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

internal class QuizDeserializer : JsonDeserializer<Quiz> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Quiz {
        // asJsonObject throws if the element is not a JSON object, so every quiz entry must be an
        // object with a string "type".
        val kind = json.asJsonObject["type"].asString
        val clazz = when (kind) {
            "constructor" -> Quiz.Constructor::class.java
            "constructor_spaced" -> Quiz.ConstructorSpaced::class.java
            "constructor_spaced_keyboard" -> Quiz.ConstructorSpacedKeyboard::class.java
            "definition" -> Quiz.Definition::class.java
            "grammar" -> Quiz.Grammar::class.java
            "speaking" -> Quiz.Speaking::class.java
            "listening" -> Quiz.Listening::class.java
            "card_translation" -> Quiz.CardTranslation::class.java
            "translate_options_target" -> Quiz.TranslateOptionsTarget::class.java
            "translate_options_from" -> Quiz.TranslateOptionsFrom::class.java
            "sentence_spaced_option" -> Quiz.SentenceSpacedOption::class.java
            "this_or_that" -> Quiz.ThisOrThat::class.java
            else -> Quiz.Unknown::class.java
        }
        // The whole object, including "type", is parsed again as the chosen concrete class.
        return context.deserialize(json, clazz)
    }

}
