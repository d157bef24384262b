package unnamed

import kotlinx.serialization.internal.GeneratedSerializer
import com.cyrirel.words.courses_component_impl.data.remote.learning.lessons.QuizModel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for QuizModel.Unknown.
 *
 * All fields are optional during decoding.
 */
object UnknownQuizModelSerializer : GeneratedSerializer<QuizModel.Unknown> {

    /**
     * Describes how Unknown quiz is serialized/deserialized.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.cyrirel.words.courses_component_impl.data.remote.learning.lessons.QuizModel.Unknown",
        this,
        3
    ).apply {
        // Optional elements may be absent from the input, and the decoder then keeps the defaults
        // below.
        addElement("id", isOptional = true)
        addElement("type", isOptional = true)
        addElement("practice_type", isOptional = true)
    }

    /**
     * Serializers for the id, type and practice_type elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // The order must match the element indices 0, 1 and 2 in the descriptor.
        return arrayOf(
            Long.serializer(),
            String.serializer(),
            String.serializer()
        )
    }

    /**
     * Decodes an Unknown quiz; elements that are missing keep their defaults.
     */
    override fun deserialize(decoder: Decoder): QuizModel.Unknown {
        val dec = decoder.beginStructure(descriptor)

        // These defaults must equal the values serialize skips, so an omitted element decodes back
        // the same.
        var id = -1L
        var type = ""
        var practiceType = ""

        loop@ while (true) {
            // Elements may arrive in any order. A repeated element overwrites the earlier value,
            // and an unlisted index throws UnknownFieldException.
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop

                0 -> id = dec.decodeLongElement(descriptor, 0)
                1 -> type = dec.decodeStringElement(descriptor, 1)
                2 -> practiceType = dec.decodeStringElement(descriptor, 2)

                else -> throw UnknownFieldException(index)
            }
        }

        // This is reached only after DECODE_DONE, once the whole structure has been consumed.
        dec.endStructure(descriptor)

        // Return Unknown with parsed or default values
        return QuizModel.Unknown(
            id = id,
            type = type,
            practiceType = practiceType,
        )
    }

    /**
     * Encodes an Unknown quiz.
     *
     * Elements equal to their defaults are written only when the format asks for defaults.
     */
    override fun serialize(encoder: Encoder, value: QuizModel.Unknown) {
        val dec = encoder.beginStructure(descriptor)

        // For example, id -1 is left out unless the format asks for defaults, and decoding
        // restores -1.
        if (dec.shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) {
            dec.encodeLongElement(descriptor, 0, value.id)
        }

        if (dec.shouldEncodeElementDefault(descriptor, 1) || value.type != "") {
            dec.encodeStringElement(descriptor, 1, value.type)
        }

        if (dec.shouldEncodeElementDefault(descriptor, 2) || value.practiceType != "") {
            dec.encodeStringElement(descriptor, 2, value.practiceType)
        }

        dec.endStructure(descriptor)
    }

}
