/*
 * A kotlinx.serialization serializer for CoursesListModel, which has three list fields. The
 * descriptor is built once in init. childSerializers, deserialize and serialize fetch the
 * per-field serializers from CoursesListModel.serializers by index 0 to 2. deserialize reads
 * elements in any order until the decoder signals the end, and passes a bit mask of the fields it
 * saw to the constructor. serialize writes a field only when the list differs from an empty list,
 * unless C(descriptor) returns true.
 */
package unnamed

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object CoursesListModelSerializer : GeneratedSerializer<CoursesListModel> {
    override val descriptor: SerialDescriptor

    init {
        val pluginDescriptor = PluginGeneratedSerialDescriptor(
            "com.cyrirel.words.courses_component_impl.data.remote.course.CoursesListModel",
            this, 3
        )
        // The true flag marks each element optional, so input may omit any of the three keys.
        pluginDescriptor.addElement("language_courses", true)
        pluginDescriptor.addElement("skill_courses", true)
        pluginDescriptor.addElement("special_courses", true)
        descriptor = pluginDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = CoursesListModel.serializers
        return arrayOf(
            serializers[0].value as KSerializer<*>,
            serializers[1].value as KSerializer<*>,
            serializers[2].value as KSerializer<*>
        )
    }

    override fun deserialize(decoder: Decoder): CoursesListModel {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        val serializers = CoursesListModel.serializers
        // The loop flag is cleared when decodeElementIndex returns -1, the library's
        // end-of-structure value.
        var reading = 1
        // Bit 1 marks language_courses, bit 2 skill_courses and bit 4 special_courses. For
        // example, input with only the first and third keys yields 1 or 4 = 5.
        var seenMask = 0
        var languageCourses: List<Any?>? = null
        var skillCourses: List<Any?>? = null
        var specialCourses: List<Any?>? = null
        while (reading != 0) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = 0
                0 -> {
                    // The earlier value is passed as the old value, so a repeated key decodes
                    // against the list already read.
                    languageCourses = composite.decodeSerializableElement(descriptor, 0, serializers[0].value as KSerializer<*>, languageCourses) as List<Any?>
                    seenMask = seenMask or 1
                }
                1 -> {
                    skillCourses = composite.decodeSerializableElement(descriptor, 1, serializers[1].value as KSerializer<*>, skillCourses) as List<Any?>
                    seenMask = seenMask or 2
                }
                2 -> {
                    specialCourses = composite.decodeSerializableElement(descriptor, 2, serializers[2].value as KSerializer<*>, specialCourses) as List<Any?>
                    seenMask = seenMask or 4
                }
                else -> SerializationErrors.unknownIndex(index)
            }
        }
        // endStructure must come after the loop so the decoder can close the object.
        composite.endStructure(descriptor)
        // Fields never seen stay null here, and the mask tells the constructor which fields were
        // absent.
        return CoursesListModel(seenMask, languageCourses, skillCourses, specialCourses)
    }

    override fun serialize(encoder: Encoder, value: CoursesListModel) {
        val specialCourses = value.specialCourses
        val skillCourses = value.skillCourses
        val languageCourses = value.languageCourses
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        val serializers = CoursesListModel.serializers
        // An empty list is left out of the output. For example, skillCourses = [] with
        // C(descriptor) false writes no skill_courses key.
        if (composite.C(descriptor) || languageCourses != emptyList<Any>()) {
            composite.encodeSerializableElement(descriptor, 0, serializers[0].value as KSerializer<Any?>, languageCourses)
        }
        if (composite.C(descriptor) || skillCourses != emptyList<Any>()) {
            composite.encodeSerializableElement(descriptor, 1, serializers[1].value as KSerializer<Any?>, skillCourses)
        }
        if (composite.C(descriptor) || specialCourses != emptyList<Any>()) {
            composite.encodeSerializableElement(descriptor, 2, serializers[2].value as KSerializer<Any?>, specialCourses)
        }
        composite.endStructure(descriptor)
    }
}
