/*
 * Encodes a Caption as its bare string-to-string map, with no wrapper object or texts field, by
 * passing every step to one shared map serializer.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Reads and writes a [Caption] as its map of texts. */
object CaptionSerializer : KSerializer<Caption> {
    private val texts = MapSerializer(String.serializer(), String.serializer())

    /**
     * Reusing the map's descriptor makes any format treat a caption exactly as that map.
     */
    override val descriptor: SerialDescriptor = texts.descriptor

    override fun deserialize(decoder: Decoder): Caption = Caption(decoder.decodeSerializableValue(texts))

    override fun serialize(encoder: Encoder, value: Caption) = encoder.encodeSerializableValue(texts, value.texts)
}
