/*
 * Serializes UShort as an inline value over Short, keeping the same 16 bits.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UShortSerializer : KSerializer<UShort> {
    override val descriptor: SerialDescriptor = inlineDescriptor("kotlin.UShort", Short.serializer())

    override fun serialize(
        encoder: Encoder,
        value: UShort
    ) {
        // toShort reinterprets the bits, so 65535 is written as -1, and toUShort on read restores
        // 65535.
        encoder.encodeInline(descriptor).encodeShort(value.toShort())
    }

    override fun deserialize(decoder: Decoder): UShort {
        return decoder.decodeInline(descriptor).decodeShort().toUShort()
    }
}
