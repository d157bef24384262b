/*
 * Serializes PlaceholderImageModel as a two-element structure: background at index 0 through
 * ImageBlockSerializer, and placeholders at index 1 through the model's cached child serializer.
 * Decoding reads element indices until -1 and tracks the elements it has seen in a bitmask, which
 * it passes to the model's constructor. Encoding always writes background but skips placeholders
 * in some cases. The descriptor built in init fixes the names, the order and which element is
 * optional.
 */
package unnamed

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object PlaceholderImageModelSerializer :
    GeneratedSerializer<PlaceholderImageModel> {
    public override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = PlaceholderImageModel.childSerializers
        // The array order must match the descriptor indices, with background at 0 and placeholders
        // at 1.
        return arrayOf(ImageBlockSerializer, childSerializers[1].value as KSerializer<*>)
    }

    @Suppress("UNCHECKED_CAST")
    public override fun deserialize(decoder: Decoder): PlaceholderImageModel {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        val childSerializers = PlaceholderImageModel.childSerializers
        var decoding = true
        // Value 1 marks background as decoded and 2 marks placeholders; input with both gives 3,
        // while input with only background gives 1.
        var seen = 0
        var background: ImageBlock? = null
        var placeholders: List<*>? = null
        while (decoding) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> decoding = false

                0 -> {
                    background = composite.decodeSerializableElement(
                        descriptor,
                        0,
                        ImageBlockSerializer,
                        background
                    )
                    seen = seen or 1
                }

                1 -> {
                    placeholders = composite.decodeSerializableElement(
                        descriptor,
                        1,
                        childSerializers[1].value as KSerializer<List<*>?>,
                        placeholders
                    )
                    seen = seen or 2
                }

                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)
        // Unseen elements stay null here, and seen is passed so the constructor receives which
        // elements actually appeared, not only their values.
        return PlaceholderImageModel(
            seen,
            background,
            placeholders
        )
    }

    @Suppress("UNCHECKED_CAST")
    public override fun serialize(encoder: Encoder, value: PlaceholderImageModel) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        val childSerializers = PlaceholderImageModel.childSerializers
        val placeholders = value.placeholders
        composite.encodeSerializableElement(
            descriptor,
            0,
            ImageBlockSerializer,
            value.background
        )
        // The placeholders are only written when they differ from their default.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || placeholders != emptyList<Any?>()) {
            composite.encodeSerializableElement(
                descriptor,
                1,
                childSerializers[1].value as KSerializer<Any?>,
                placeholders
            )
        }

        composite.endStructure(descriptor)
    }

    public override val descriptor: SerialDescriptor

    init {
        val descriptor = PluginGeneratedSerialDescriptor(
            "com.cyrirel.words.payment_flow_component_impl.common.models.PlaceholderImageModel",
            this,
            2
        )
        descriptor.addElement("background", false)
        // True marks placeholders as optional, which is what allows serialize to omit it;
        // background is required.
        descriptor.addElement("placeholders", true)
        this.descriptor = descriptor
    }
}
