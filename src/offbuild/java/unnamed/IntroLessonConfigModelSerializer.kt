/*
 * Reads and writes IntroLessonConfigModel as a structure of seven optional elements. Each
 * element's index in the descriptor ties its name, its child serializer and its branch in
 * deserialize and serialize together, so these must stay in the same order. Deserializing gathers
 * values in any order, records in a bitmask which ones appeared, and passes that mask with the
 * values to the model's constructor. Serializing leaves out an element that still holds its
 * default, unless the format asks for defaults.
 */
package unnamed

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object IntroLessonConfigModelSerializer : GeneratedSerializer<IntroLessonConfigModel> {
    override val descriptor: SerialDescriptor

    init {
        // The serial name and the count of 7 set the descriptor's identity and size, and the count
        // must match the number of elements added below.
        val descriptorInstance = PluginGeneratedSerialDescriptor(
            "com.cyrirel.words.symonenko_component_api.paywalls.data.models.IntroLessonConfigModel",
            this,
            7
        )
        // The true flag marks each element as optional, so input may leave it out; the names are
        // the input keys for indices 0 to 6.
        descriptorInstance.addElement("value", true)
        descriptorInstance.addElement("split_analytics", true)
        descriptorInstance.addElement("lang_level", true)
        descriptorInstance.addElement("aspect", true)
        descriptorInstance.addElement("goal", true)
        descriptorInstance.addElement("image_url", true)
        descriptorInstance.addElement("lessons", true)
        descriptor = descriptorInstance
    }

    /**
     * Returns the serializers in index order: six nullable ones, and for lessons the serializer
     * held in slot 6 of the model's lazily built array.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializerArray = IntroLessonConfigModel.serializers
        return arrayOf(
            BuiltinSerializers.nullable(StringSerializer),
            BuiltinSerializers.nullable(SplitAnalyticsSerializer),
            BuiltinSerializers.nullable(StringSerializer),
            BuiltinSerializers.nullable(StringSerializer),
            BuiltinSerializers.nullable(StringSerializer),
            BuiltinSerializers.nullable(StringSerializer),
            serializerArray[6].value
        )
    }

    override fun deserialize(decoder: Decoder): IntroLessonConfigModel {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var isRunning = true
        // One bit per element that was present in the input
        var seenMask = 0
        val serializerArray = IntroLessonConfigModel.serializers

        var index0: String? = null
        var index1: SplitAnalyticsConfig? = null
        var index2: String? = null
        var index3: String? = null
        var index4: String? = null
        var index5: String? = null
        var index6: List<LessonInfo?>? = null

        // Elements come in whatever order the input has them; a repeated key decodes again, with
        // the earlier value passed in as the old one.
        while (isRunning) {
            val elementIndex = compositeDecoder.decodeElementIndex(descriptor)
            when (elementIndex) {
                -1 -> isRunning = false
                0 -> {
                    index0 = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, index0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    index1 = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, SplitAnalyticsSerializer, index1)
                    seenMask = seenMask or 2
                }
                2 -> {
                    index2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, index2)
                    seenMask = seenMask or 4
                }
                3 -> {
                    index3 = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, index3)
                    seenMask = seenMask or 8
                }
                4 -> {
                    index4 = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, index4)
                    seenMask = seenMask or 0x10
                }
                5 -> {
                    index5 = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer, index5)
                    seenMask = seenMask or 0x20
                }
                6 -> {
                    index6 = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        6,
                        serializerArray[6].value as KSerializer<List<LessonInfo?>>,
                        index6
                    )
                    // For input holding only value and lessons, the mask ends as 1 or 0x40, that
                    // is 0x41 (65).
                    seenMask = seenMask or 0x40
                }
                else -> SerializationErrors.unknownField(elementIndex)
            }
        }

        // The structure has to be closed before the model is built, so the decoder can finish its
        // pass over the input.
        compositeDecoder.endStructure(descriptor)

        // The mask is passed first so the constructor can tell an absent element from one that was
        // decoded as null.
        return IntroLessonConfigModel(
            seenMask,
            index0,
            index1,
            index2,
            index3,
            index4,
            index5,
            index6
        )
    }

    /**
     * Each element is written when the format wants defaults or when the value differs from its
     * default; for a model with only goal set and no lessons, a format that skips defaults writes
     * just goal.
     */
    override fun serialize(encoder: Encoder, value: IntroLessonConfigModel) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        val serializerArray = IntroLessonConfigModel.serializers

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.value != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.value)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.splitAnalytics != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, SplitAnalyticsSerializer, value.splitAnalytics)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.langLevel != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.langLevel)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.aspect != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.aspect)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.goal != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.goal)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.imageUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.imageUrl)
        }
        // The default for lessons is an empty list, not null, so an empty list is left out.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.lessons != emptyList<LessonInfo?>()) {
            compositeEncoder.encodeSerializableElement(
                descriptor,
                6,
                serializerArray[6].value as KSerializer<List<LessonInfo?>>,
                value.lessons
            )
        }

        compositeEncoder.endStructure(descriptor)
    }
}
