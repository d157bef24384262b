/*
 * Implements GeneratedSerializer for LetterHuntArchiveDto with five optional fields: items, page,
 * count, total and per_page. Decoding starts each field at a default and overwrites the ones
 * present. Encoding writes only non-default fields, unless the format requests defaults.
 * Descriptor indices, the child serializer array and both methods must stay aligned.
 */
package unnamed

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer

object LetterHuntArchiveSerializer : kotlinx.serialization.internal.GeneratedSerializer<LetterHuntArchiveDto> {
    /**
     * Each element is marked optional (true), so input may omit any of them without a
     * missing-field error.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.cyrirel.words.letterhunt_component_impl.data.LetterHuntArchiveDto", this, 5).apply {
        addElement("items", true)
        addElement("page", true)
        addElement("count", true)
        addElement("total", true)
        addElement("per_page", true)
    }

    /**
     * The order follows element indices: slot 0 is the list serializer read through value on the
     * DTO's childSerializers entry, and slots 1 to 4 are Int.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(LetterHuntArchiveDto.childSerializers[0].value as kotlinx.serialization.KSerializer<*>, Int.serializer(), Int.serializer(), Int.serializer(), Int.serializer())

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): LetterHuntArchiveDto {
        val descFullName = descriptor
        val compositeDecoder = decoder.beginStructure(descFullName)
        val serializers = LetterHuntArchiveDto.childSerializers
        // Defaults for absent fields are an empty items list, page 1, and 0 for count, total and
        // perPage; serialize uses the same values to decide what to skip.
        var item0: List<LetterHuntDto?> = emptyList()
        var item1: Int = 1
        var count: Int = 0
        var total: Int = 0
        var perPage: Int = 0
        var continueLoop: Boolean = true
        // decodeElementIndex returns -1 when no elements remain, which ends the loop; any index
        // outside 0 to 4 throws UnknownFieldException.
        while (continueLoop) {
            val index = compositeDecoder.decodeElementIndex(descFullName)
            continueLoop = when (index) {
                -1 -> {
                    false
                }
                0 -> {
                    // The current item0 is passed as the previous value, so a format may merge a
                    // repeated items entry with it.
                    item0 = compositeDecoder.decodeSerializableElement(descFullName, 0, serializers[0].value as kotlinx.serialization.KSerializer<List<LetterHuntDto?>>, item0)
                    true
                }
                1 -> {
                    item1 = compositeDecoder.decodeIntElement(descFullName, 1)
                    true
                }
                2 -> {
                    count = compositeDecoder.decodeIntElement(descFullName, 2)
                    true
                }
                3 -> {
                    total = compositeDecoder.decodeIntElement(descFullName, 3)
                    true
                }
                4 -> {
                    perPage = compositeDecoder.decodeIntElement(descFullName, 4)
                    true
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Runs only after -1 is seen; a key that never appeared keeps its default, for example no
        // page key gives page 1.
        compositeDecoder.endStructure(descFullName)
        return LetterHuntArchiveDto(item0, item1, count, total, perPage)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: LetterHuntArchiveDto) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        val serializers = LetterHuntArchiveDto.childSerializers
        // Each field is skipped when it equals its default, unless shouldEncodeElementDefault is
        // true: page 1 is left out and page 2 is written.
        if (composite.shouldEncodeElementDefault(desc, 0) || value.items != emptyList<LetterHuntDto?>()) {
            composite.encodeSerializableElement(desc, 0, serializers[0].value as kotlinx.serialization.KSerializer<Any>, value.items)
        }
        if (composite.shouldEncodeElementDefault(desc, 1) || value.page != 1) {
            composite.encodeIntElement(desc, 1, value.page)
        }
        if (composite.shouldEncodeElementDefault(desc, 2) || value.count != 0) {
            composite.encodeIntElement(desc, 2, value.count)
        }
        if (composite.shouldEncodeElementDefault(desc, 3) || value.total != 0) {
            composite.encodeIntElement(desc, 3, value.total)
        }
        if (composite.shouldEncodeElementDefault(desc, 4) || value.perPage != 0) {
            composite.encodeIntElement(desc, 4, value.perPage)
        }
        composite.endStructure(desc)
    }
}
