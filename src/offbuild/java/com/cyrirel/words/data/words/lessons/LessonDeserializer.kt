/*
 * Chooses the concrete feed item class for each JSON object from its "type" value, then lets Gson
 * bind the object as that class.
 */
package com.cyrirel.words.data.words.lessons

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class LessonDeserializer : JsonDeserializer<FeedItemModel> {

    // Items of type "book" are books; every other item is a lesson.
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): FeedItemModel {
        val type: String? = json.asJsonObject.get("type").asString
        // The match is exact, so only the lowercase string "book" yields a Book.
        val lessonClass = when (type == "book") {
            true -> FeedItemModel.Book::class.java
            false -> FeedItemModel.Lesson::class.java
        }
        // Passing the concrete class lets Gson bind that class's own fields.
        return context.deserialize<FeedItemModel>(json, lessonClass)
    }

}
