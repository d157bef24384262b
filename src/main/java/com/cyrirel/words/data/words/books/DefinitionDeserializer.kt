package com.cyrirel.words.data.words.books

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class DefinitionDeserializer : JsonDeserializer<List<String>> {
    // A definition is either a JSON array of strings or a single string.
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): List<String> {
        return if (json.isJsonArray) {
            context.deserialize<List<String>>(json, DefinitionListTypeToken().type)
        } else {
            // A single value becomes a one-element list, so callers always get a list either way.
            listOf(context.deserialize<String>(json,String::class.java))
        }
    }
}
