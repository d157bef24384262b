/*
 * Serializes TabRoute.AiAssistant with kotlinx.serialization as two elements: a Boolean fakeDoor
 * at index 0 and a String screenName at index 1. Decoding reads elements in whatever order the
 * input gives, records each one found as a bit in a mask, and hands the values and the mask to the
 * TabRoute.AiAssistant constructor. Encoding always writes fakeDoor and writes screenName only
 * when the format asks for defaults or the value is not the default.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object AiAssistantRouteSerializer : GeneratedSerializer<TabRoute.AiAssistant> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.cyrirel.words.navigation.routes.TabRoute.AiAssistant",
        this,
        2
    ).apply {
        // The second argument is isOptional: fakeDoor is marked required and screenName optional
        // in the descriptor.
        addElement("fakeDoor", false)
        addElement("screenName", true)
    }

    /**
     * The order must match the element indices: Boolean for 0 and String for 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Boolean.serializer(), String.serializer())
    }

    override fun deserialize(decoder: Decoder): TabRoute.AiAssistant {
        val composite = decoder.beginStructure(descriptor)
        var reading = true
        // Bit mask of decoded fields: bit 1 for fakeDoor and bit 2 for screenName. For example,
        // both present gives 3, and only fakeDoor gives 1.
        var seen = 0
        var fakeDoor = false
        // Stays null when the input omits screenName, and the constructor then gets a mask without
        // bit 2.
        var screenName: String? = null
        while (reading) {
            // DECODE_DONE ends the loop, and any index other than 0 or 1 throws
            // UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    fakeDoor = composite.decodeBooleanElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    screenName = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed only after the loop has consumed every element.
        composite.endStructure(descriptor)
        return TabRoute.AiAssistant(screenName, seen, fakeDoor)
    }

    override fun serialize(encoder: Encoder, value: TabRoute.AiAssistant) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeBooleanElement(descriptor, 0, value.fakeDoor)
        // The screen name is only written when it differs from its default
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.screenName != "ai_assistant") {
            composite.encodeStringElement(descriptor, 1, value.screenName)
        }
        composite.endStructure(descriptor)
    }
}
