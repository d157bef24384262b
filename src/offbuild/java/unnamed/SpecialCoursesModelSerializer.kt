/*
 * Encodes and decodes SpecialCoursesModel as a structure of six elements: four strings, an int
 * order and a list of special courses. Decoding accepts elements in any order, records which ones
 * arrived in a bit mask, and passes the mask with the raw values to a SpecialCoursesModel
 * constructor. Encoding writes the five required elements in index order and writes the list only
 * when the condition below holds. In both directions the list's serializer comes from
 * SpecialCoursesModel.lazyChildSerializers at index 5.
 */
package unnamed

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object SpecialCoursesModelSerializer : GeneratedSerializer<SpecialCoursesModel> {

    override val descriptor: SerialDescriptor

    /**
     * Element indices follow the order of the addElement calls; only special_courses is marked
     * optional, so it may be absent from input.
     */
    init {
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.cyrirel.words.for_you_component_impl.data.api.models.widgets.SpecialCoursesModel",
            this,
            6
        )
        pluginGeneratedSerialDescriptor.addElement("id", false)
        pluginGeneratedSerialDescriptor.addElement("title", false)
        pluginGeneratedSerialDescriptor.addElement("type", false)
        pluginGeneratedSerialDescriptor.addElement("description", false)
        pluginGeneratedSerialDescriptor.addElement("order", false)
        pluginGeneratedSerialDescriptor.addElement("special_courses", true)
        descriptor = pluginGeneratedSerialDescriptor
    }

    /**
     * Array positions must match descriptor indices 0 to 5.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = SpecialCoursesModel.lazyChildSerializers
        val stringSerializer = String.serializer()
        return arrayOf<KSerializer<*>>(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            Int.serializer(),
            lazySerializers[5].value
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): SpecialCoursesModel {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val lazySerializers = SpecialCoursesModel.lazyChildSerializers
        // The loop ends when decodeElementIndex returns -1, meaning the structure has no more
        // elements.
        var decoding = true
        // One bit per element that was present in the input
        var seenMask = 0
        // Elements never read keep these defaults, 0 or null, and are passed to the constructor as
        // they are.
        var order = 0
        var id: String? = null
        var title: String? = null
        var type: String? = null
        var description: String? = null
        var specialCourses: List<*>? = null
        while (decoding) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    id = compositeDecoder.decodeStringElement(descriptor, 0)
                    // The bits are 1, 2, 4, 8, 16 and 32 for indices 0 to 5, so input with all
                    // five required elements but no list gives 31.
                    seenMask = seenMask or 1
                }
                1 -> {
                    title = compositeDecoder.decodeStringElement(descriptor, 1)
                    seenMask = seenMask or 2
                }
                2 -> {
                    type = compositeDecoder.decodeStringElement(descriptor, 2)
                    seenMask = seenMask or 4
                }
                3 -> {
                    description = compositeDecoder.decodeStringElement(descriptor, 3)
                    seenMask = seenMask or 8
                }
                4 -> {
                    order = compositeDecoder.decodeIntElement(descriptor, 4)
                    seenMask = seenMask or 16
                }
                5 -> {
                    // The value decoded so far is passed as the previous value, which matters if
                    // the element appears more than once.
                    specialCourses = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        5,
                        lazySerializers[5].value as KSerializer<List<*>>,
                        specialCourses
                    )
                    seenMask = seenMask or 32
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure after the loop, pairing with the earlier beginStructure.
        compositeDecoder.endStructure(descriptor)
        return SpecialCoursesModel(seenMask, id, title, type, description, order, specialCourses)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: SpecialCoursesModel) {
        // No presence checks here: id, title, type, description and order are written on every
        // call.
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val lazySerializers = SpecialCoursesModel.lazyChildSerializers
        val specialCourses = value.specialCourses
        compositeEncoder.encodeStringElement(descriptor, 0, value.id)
        compositeEncoder.encodeStringElement(descriptor, 1, value.title)
        compositeEncoder.encodeStringElement(descriptor, 2, value.type)
        compositeEncoder.encodeStringElement(descriptor, 3, value.description)
        compositeEncoder.encodeIntElement(descriptor, 4, value.order)
        // The optional list is written only when it differs from its default
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || specialCourses != emptyList<Any?>()) {
            compositeEncoder.encodeSerializableElement(
                descriptor,
                5,
                lazySerializers[5].value as KSerializer<List<*>>,
                specialCourses
            )
        }
        compositeEncoder.endStructure(descriptor)
    }
}
