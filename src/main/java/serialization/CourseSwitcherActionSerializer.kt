/*
 * Reads a JSON object's action key before decoding and hands the object to the serializer of the
 * matching CourseSwitcherAction subtype.
 */
package serialization

import com.cyrirel.words.core_data.features.courses.courses.CourseSwitcherAction
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Picks the CourseSwitcherAction subtype by its "action" key: "add" or "activate".
 */
object CourseSwitcherActionSerializer : JsonContentPolymorphicSerializer<CourseSwitcherAction>(CourseSwitcherAction::class) {
    /**
     * For example, {"action":"add"} gets Add's serializer. {"action":"remove"} throws "Unknown
     * course switcher action: remove", and a missing key reaches the else branch with a null
     * action. An element that is not an object throws in jsonObject.
     */
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<CourseSwitcherAction> =
        when (val action = element.jsonObject[CourseSwitcherAction.ACTION]?.jsonPrimitive?.content) {
            CourseSwitcherAction.ADD -> CourseSwitcherAction.Add.serializer()
            CourseSwitcherAction.ACTIVATE -> CourseSwitcherAction.Activate.serializer()
            else -> throw SerializationException("Unknown course switcher action: $action")
        }
}
