/*
 * Lets Gson read a definition that may hold either several strings or one, and always produces a
 * List<String>.
 */
package com.cyrirel.words.core_data.features.words.books

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class DefinitionDeserializer : JsonDeserializer<List<String>> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): List<String> {
        // A definition is either a list of strings or a single string.
        return if (json.m()) {
            // The anonymous TypeToken subclass keeps the String element type, which would
            // otherwise be lost to generic erasure.
            val type = object : TypeToken<List<String>>() {}.type
            context.deserialize(json, type)
        } else {
            // Wraps the single string in a one-element list, so callers only ever handle lists.
            listOf(context.deserialize(json, String::class.java))
        }
    }
}
