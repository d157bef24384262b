/*
 * Writes and reads the Unknown rich-text model as a structure with a single optional string
 * element, type. Writing leaves type out when it is empty, unless the format asks for defaults.
 * Reading loops over element indices until the decoder reports the end and rejects any index other
 * than 0. It then passes a mask of the fields actually read to the model's constructor, together
 * with the value.
 */
package unnamed

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@InternalSerializationApi
object RichTextModelUnknownSerializer : GeneratedSerializer<RichTextModelUnknown> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyrirel.words.payment_flow_component_impl.common.models.RichTextModel.Unknown", this, 1).apply {
        // true marks the element optional, so input without type still decodes.
        addElement("type", true)
    }

    override fun serialize(encoder: Encoder, value: RichTextModelUnknown) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // The empty default type is only written when the format asks for defaults
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.type != "") {
            compositeEncoder.encodeStringElement(descriptor, 0, value.type)
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RichTextModelUnknown {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var type: String? = null
        // Bit 0 is set once type has been read. For example, input {} gives mask 0 and a null
        // type, while {"type":"x"} gives mask 1 and "x".
        var seenMask = 0
        var readMore = true
        while (readMore) {
            val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
            // -1 is the decoder's end-of-structure signal.
            if (decodeElementIndex == -1) {
                readMore = false
            } else {
                when (decodeElementIndex) {
                    0 -> {
                        type = compositeDecoder.decodeStringElement(descriptor, 0)
                        seenMask = 1
                    }
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        return RichTextModelUnknown(seenMask, type)
    }

    /**
     * Holds a single String serializer, matching element 0 in the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())
}
