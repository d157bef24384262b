/*
 * Serializes UnknownMediaType as a structure with one optional string element, "type", under a
 * fixed serial name. deserialize reads elements by index until the decoder reports done. serialize
 * leaves out an empty type unless the format asks for defaults to be encoded.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object PriceLineModelUnknownSerializer : GeneratedSerializer<UnknownMediaType> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyrirel.words.payment_flow_component_impl.common.models.PriceLineModel.Unknown", this, 1).apply {
        // Marked optional, so input without "type" still decodes, and type keeps its empty-string
        // default.
        addElement("type", true)
    }

    override fun deserialize(decoder: Decoder): UnknownMediaType {
        var flag = true
        var type = ""
        val ev = decoder.beginStructure(descriptor)
        while (flag) {
            // Index 0 is the only known element; any other index throws UnknownFieldException.
            when (val elementIndex = ev.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 -> {
                    type = ev.decodeStringElement(descriptor, 0)
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        ev.endStructure(descriptor)
        return UnknownMediaType(
            type = type,
        )
    }

    override fun serialize(encoder: Encoder, value: UnknownMediaType) {
        val ev = encoder.beginStructure(descriptor)
        // Example: type "" with defaults not encoded writes no "type" element, while type "a" is
        // always written.
        if (ev.shouldEncodeElementDefault(descriptor, 0) || value.type != "") ev.encodeStringElement(descriptor, 0, value.type)
        ev.endStructure(descriptor)
    }

    /**
     * One serializer per element in descriptor order: index 0 is a String.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
        )
    }
}
