/*
 * Serializes CourseSwitcherAction.Activate with three elements: a required id, an optional action
 * and an optional nullable current_user_level. deserialize accepts elements in any order and
 * records each one seen as a bit in a mask handed to the constructor. serialize omits optional
 * elements that hold their defaults unless the format asks for defaults.
 */
package unnamed

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object CourseSwitcherActivateSerializer : GeneratedSerializer<Any?> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyrirel.words.courses_component_impl.data.remote.course.CourseSwitcherAction.Activate", this, 3).apply {
        j("id", false)
        j("action", true)
        j("current_user_level", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val string = StringSerializer
        // Element serializers in index order; only current_user_level accepts null.
        return arrayOf<KSerializer<*>>(string, string, SerializerUtils.nullable(string))
    }

    override fun deserialize(decoder: Decoder): Any? {
        val input = decoder.c(descriptor)
        var reading = true
        // Bit 1 is id, 2 is action, 4 is current_user_level; for example 5 means id and level were
        // read but action was absent.
        var mask = 0
        var id: String? = null
        var action: String? = null
        var currentUserLevel: String? = null
        while (reading) {
            // An index of -1 marks the end of the input structure and stops the loop.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    id = input.decodeStringElement(descriptor, 0)
                    mask = mask or 1
                }
                1 -> {
                    action = input.decodeStringElement(descriptor, 1)
                    mask = mask or 2
                }
                2 -> {
                    // The level read so far is passed as the previous value for this nullable
                    // element.
                    currentUserLevel = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, currentUserLevel) as String?
                    mask = mask or 4
                }
                -1 -> reading = false
                else -> {
                    // An index outside 0..2 is reported and the method returns null.
                    SerializationErrors.unknownIndex(index)
                    return null
                }
            }
        }
        input.endStructure(descriptor)
        return CourseSwitcherAction.Activate(mask, id, action, currentUserLevel)
    }

    override fun serialize(encoder: Encoder, value: Any?) {
        val activate = value as CourseSwitcherAction.Activate
        val descriptor = descriptor
        val output = encoder.c(descriptor)
        // id is required, so it is written unconditionally.
        output.encodeStringElement(descriptor, 0, activate.id)
        // action is written only when it differs from "activate" or defaults are to be encoded.
        if (output.shouldEncodeDefaults(descriptor) || activate.action != "activate") {
            output.encodeStringElement(descriptor, 1, activate.action)
        }
        // A null level is skipped unless defaults are to be encoded.
        if (output.shouldEncodeDefaults(descriptor) || activate.currentUserLevel != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, activate.currentUserLevel)
        }
        output.endStructure(descriptor)
    }
}
