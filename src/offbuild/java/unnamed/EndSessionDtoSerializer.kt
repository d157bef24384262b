/*
 * Serializes EndSessionDto as a two-field structure: a required message_id and an optional role.
 * deserialize accepts fields in whatever order the decoder reports them. It records each field it
 * reads in a bitmask and passes that mask to the EndSessionDto constructor together with the
 * values. serialize always writes message_id but writes role only when it differs from "user" or
 * the format asks for defaults.
 */
package unnamed

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object EndSessionDtoSerializer : GeneratedSerializer<EndSessionDto> {
    public override final val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.cyrirel.words.ai_tutor_component_impl.data.remote.models.EndSessionDto",
        this,
        2
    ).apply {
        // false marks message_id as required, and true on the next line marks role as optional.
        addElement("message_id", false)
        addElement("role", true)
    }

    public override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer())
    }

    public override fun deserialize(decoder: Decoder): EndSessionDto {
        val desc: SerialDescriptor = this.descriptor
        val composite: CompositeDecoder = decoder.beginStructure(desc)
        var messageId: String? = null
        var role: String? = null
        // Bit 0 is set for message_id and bit 1 for role. For example, input with only message_id
        // gives mask 1, and input with both fields gives 3.
        var bitMask0: Int = 0
        var reading: Boolean = true

        while (reading) {
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            when (val index: Int = composite.decodeElementIndex(desc)) {
                -1 -> {
                    reading = false
                }

                0 -> {
                    messageId = composite.decodeStringElement(desc, 0)
                    bitMask0 = bitMask0 or 1
                }

                1 -> {
                    role = composite.decodeStringElement(desc, 1)
                    bitMask0 = bitMask0 or 2
                }

                else -> {
                    // Any index other than 0 or 1 cannot match this two-element descriptor, so it
                    // is rejected.
                    throw UnknownFieldException(index)
                }
            }
        }

        composite.endStructure(desc)
        return EndSessionDto(bitMask0, messageId, role)
    }

    public override fun serialize(encoder: Encoder, value: EndSessionDto) {
        val desc: SerialDescriptor = this.descriptor
        val composite: CompositeEncoder = encoder.beginStructure(desc)
        val messageId = value.messageId
        val role = value.role
        composite.encodeStringElement(desc, 0, messageId)
        // "role" is skipped while it still holds its default
        if (composite.shouldEncodeElementDefault(desc, 1) || role != "user") {
            composite.encodeStringElement(desc, 1, role)
        }
        composite.endStructure(desc)
    }

}
