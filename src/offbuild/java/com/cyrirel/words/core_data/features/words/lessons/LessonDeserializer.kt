/*
 * Gson deserializer for FeedItemModel. It chooses the concrete class from the item's type value,
 * then lets the context fill that class.
 */
package com.cyrirel.words.core_data.features.words.lessons

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class LessonDeserializer : JsonDeserializer<FeedItemModel> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): FeedItemModel {
        val type = json.h().u("type").l()

        // The match is exact. Only "book" yields Book, and every other value, including "Book",
        // yields Lesson.
        val itemClass = if (type == "book")
            FeedItemModel.Book::class.java
        else FeedItemModel.Lesson::class.java

        return context.deserialize(json, itemClass)
    }

}
