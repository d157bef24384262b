/*
 * Converts UnexpectedLearningContentModel to and from kotlinx.serialization formats as a structure
 * of five optional elements: id, title, free, level and lesson_cover. deserialize reads elements
 * in whatever order the input gives, tracks which ones arrived in a bit mask and passes that mask
 * with the values to the model's constructor. serialize writes the elements by index and skips
 * those equal to their defaults. The descriptor, childSerializers and the index numbers in both
 * methods must all give each field the same index.
 */
package unnamed

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object UnexpectedLearningContentModelSerializer :
    GeneratedSerializer<UnexpectedLearningContentModel> {
    /**
     * The serial name is not the Kotlin class name, and formats that record type names use this
     * string. The 5 must match the number of addElement calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyrirel.words.courses_component_impl.data.remote.learning.LearningContentModel.Unexpected", this, 5).apply {
            // All five elements are optional, so input may leave out any key without the decoder
            // reporting a missing field.
            addElement("id", isOptional = true)
            addElement("title", isOptional = true)
            addElement("free", isOptional = true)
            addElement("level", isOptional = true)
            addElement("lesson_cover", isOptional = true)
        }

    /**
     * Must follow the same order as the descriptor elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            LongSerializer,
            StringSerializer,
            BooleanSerializer,
            StringSerializer,
            StringSerializer
        )

    override fun deserialize(decoder: Decoder): UnexpectedLearningContentModel {
        val serialDescriptor: SerialDescriptor = descriptor
        // Every beginStructure is paired with the endStructure after the loop.
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(serialDescriptor)
        // Bit mask of the elements present in the input
        var int = 0
        // Bits per element: id 1, title 2, free 4, level 8, lesson_cover 0x10. For example, input
        // holding only id and level gives 9.
        var lessonCover: String? = null
        // These starting values reach the constructor even when the field is absent, and the mask
        // tells it which ones were actually read.
        var level: String? = null
        var title: String? = null
        var free: Boolean = false
        var long: Long = 0L
        var keepLoopingAndParsing: Boolean = true
        // Reads until decodeElementIndex returns -1; any index above 4 throws.
        while (keepLoopingAndParsing) {
            // A key that appears twice is read twice: the later value overwrites the earlier one,
            // and its bit stays set.
            when (val i = compositeDecoder.decodeElementIndex(serialDescriptor)) {
                -1 -> keepLoopingAndParsing = false
                0 -> {
                    long = compositeDecoder.decodeLongElement(serialDescriptor, 0)
                    int = int or 1
                }
                1 -> {
                    title = compositeDecoder.decodeStringElement(serialDescriptor, 1)
                    int = int or 2
                }
                2 -> {
                    free = compositeDecoder.decodeBooleanElement(serialDescriptor, 2)
                    int = int or 4
                }
                3 -> {
                    level = compositeDecoder.decodeStringElement(serialDescriptor, 3)
                    int = int or 8
                }
                4 -> {
                    lessonCover = compositeDecoder.decodeStringElement(serialDescriptor, 4)
                    int = int or 0x10
                }
                else -> throwUnknownIndex(i)
            }
        }
        // Runs only after decodeElementIndex has signalled the end, so every element has been
        // consumed.
        compositeDecoder.endStructure(serialDescriptor)
        // Arguments are not in descriptor order: level and lessonCover come before free.
        return UnexpectedLearningContentModel(
            int,
            long,
            title,
            level,
            lessonCover,
            free
        )
    }


    override fun serialize(encoder: Encoder, value: UnexpectedLearningContentModel) {
        val serialDesc: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(serialDesc)
        // Each element is written only when it differs from its default (-1, "", false, "A1",
        // "Unexpected") or the format asks for defaults. For example, id 5 with all else default
        // writes only id.
        if(output.shouldEncodeElementDefault(serialDesc, 0) || value.id != -1L) output.encodeLongElement(serialDesc, 0, value.id)
        if(output.shouldEncodeElementDefault(serialDesc, 1) || value.title != "") output.encodeStringElement(serialDesc, 1, value.title)
        // Because the default is false, only a true value is written unless the format asks for
        // defaults.
        if(output.shouldEncodeElementDefault(serialDesc, 2) || value.free) output.encodeBooleanElement(serialDesc, 2, value.free)
        if(output.shouldEncodeElementDefault(serialDesc, 3) || value.level != "A1") output.encodeStringElement(serialDesc, 3, value.level)
        if(output.shouldEncodeElementDefault(serialDesc, 4) || value.lessonCover != "Unexpected") output.encodeStringElement(serialDesc, 4, value.lessonCover)
        // Closes the structure that beginStructure opened at the top of serialize.
        output.endStructure(serialDesc)
    }

}
