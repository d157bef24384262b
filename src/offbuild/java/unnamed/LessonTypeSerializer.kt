/*
 * Chooses the concrete LessonItem serializer from the lesson_type field of the JSON object.
 * "ai_tutor" decodes as SongLessonItem, and any other value, including a missing key, decodes as
 * LetterLessonItem.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlin.reflect.KClass

class LessonTypeSerializer(kClass: KClass<LessonItem>) : JsonContentPolymorphicSerializer<LessonItem>(kClass) {

    companion object {
        val instance = LessonTypeSerializer(LessonItem::class)
    }

    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<LessonItem> {
        // jsonObject throws if the element is not a JSON object, and a missing key makes type
        // null.
        val type = element.jsonObject["lesson_type"]?.jsonPrimitive?.content
        return when (type) {
            "ai_tutor" -> SongLessonItem.serializer()
            else -> LetterLessonItem.serializer()
        }
    }
}
