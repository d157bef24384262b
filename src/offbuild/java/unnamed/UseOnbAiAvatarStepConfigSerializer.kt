/*
 * Reads and writes UseOnbAiAvatarStepConfigModel through kotlinx.serialization's element API. The
 * descriptor has two optional elements: value at index 0 and split_analytics at index 1.
 * Deserializing takes elements in whatever order the decoder reports them, records each one seen
 * in a bit mask and passes the mask with both values to the model constructor. Serializing leaves
 * out elements that hold their defaults unless the format asks for defaults.
 */
package unnamed

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object UseOnbAiAvatarStepConfigSerializer : GeneratedSerializer<UseOnbAiAvatarStepConfigModel> {

    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor(
                    "com.cyrirel.words.firebase_rc_component_api.data.models.UseOnbAiAvatarStepConfigModel",
                    this,
                    2
            )
            .apply {
                addElement("value", true)
                addElement("split_analytics", true)
            }

    /**
     * The order matches the element indices: the model's first lazy child serializer for value,
     * then a nullable SplitAnalyticsSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(UseOnbAiAvatarStepConfigModel.lazyChildSerializers[0].value, SplitAnalyticsSerializer.nullable)

    override fun deserialize(decoder: Decoder): UseOnbAiAvatarStepConfigModel {
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        val c = UseOnbAiAvatarStepConfigModel.lazyChildSerializers
        // i acts as the loop flag and drops to 0 once decodeElementIndex returns -1, meaning no
        // elements remain.
        var i = 1
        // Bit 1 marks value as seen and bit 2 marks split_analytics, so input holding only
        // split_analytics gives mask 2 and input holding both gives 3.
        var mask = 0
        var list: List<Object?>? = null
        var splitAnalytics: SplitAnalytics? = null
        while (i != 0) {
            val t = input.decodeElementIndex(descriptor)
            if (t != -1) {
                if (t != 0) {
                    if (t == 1) {
                        splitAnalytics =
                            input.decodeNullableSerializableElement(
                                descriptor,
                                1,
                                SplitAnalyticsSerializer,
                                splitAnalytics
                            )
                        mask = mask or 2
                    } else {
                        // Any index other than 0 or 1 goes to SerializationErrors.unknownElement.
                        SerializationErrors.unknownElement(t)
                    }
                } else {
                    list =
                        input.decodeSerializableElement(
                            descriptor,
                            0,
                            c[0].value as KSerializer<List<Object?>>,
                            list
                        )
                    mask = mask or 1
                }
            } else {
                i = 0
            }
        }
        input.endStructure(descriptor)
        return UseOnbAiAvatarStepConfigModel(mask, list, splitAnalytics)
    }

    override fun serialize(encoder: Encoder, value: UseOnbAiAvatarStepConfigModel) {
        val splitAnalytics = value.splitAnalytics
        val values = value.value
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        val c = UseOnbAiAvatarStepConfigModel.lazyChildSerializers
        // Under a format that does not encode defaults, an empty list is skipped and any other
        // list is written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || values != emptyList<Object?>()) {
            output.encodeSerializableElement(
                descriptor,
                0,
                c[0].value as KSerializer<Any?>,
                values
            )
        }
        // A null splitAnalytics is skipped in the same way, so under such a format a model with an
        // empty list and null encodes as an empty structure.
        if (output.shouldEncodeElementDefault(descriptor, 1) || splitAnalytics != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                1,
                SplitAnalyticsSerializer,
                splitAnalytics
            )
        }
        output.endStructure(descriptor)
    }
}
