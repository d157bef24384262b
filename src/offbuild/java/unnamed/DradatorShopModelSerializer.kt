/*
 * Hand-written kotlinx.serialization serializer for DradatorShopModel, mapping eight named
 * elements by index to constructor arguments and back. The descriptor fixes each element's index
 * and whether it is optional. childSerializers, deserialize and serialize all address elements by
 * those same indices. deserialize records which indices arrived in a bit mask that is passed to
 * the model's constructor. serialize always writes the five required elements and may omit the
 * three optional ones when they hold empty or null values.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object DradatorShopModelSerializer : GeneratedSerializer<DradatorShopModel> {
    /**
     * The serial name is the fully qualified model path, and the eight elements are declared in
     * the order that fixes indices 0 to 7.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyrirel.words.for_you_component_impl.data.api.models.widgets.DradatorShopModel", this, 8).apply {
            addElement("id", false)
            addElement("title", false)
            addElement("type", false)
            addElement("description", false)
            addElement("order", false)
            // Indices 5 to 7 are flagged optional, so input lacking these keys still decodes and
            // the format may omit them when writing.
            addElement("recommended_purchases", true)
            addElement("available_purchases", true)
            addElement("bundle", true)
        }

    /**
     * The array order must match the descriptor indices. Slots 5 and 6 reuse the list serializers
     * held by DradatorShopModel.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = DradatorShopModel.childSerializers
        return arrayOf<KSerializer<*>>(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Int.serializer(),
            serializers[5].value,
            serializers[6].value,
            SpecialBundleModelSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): DradatorShopModel {
        val descriptor = this.descriptor
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        val serializers = DradatorShopModel.childSerializers
        var id: String? = null
        var title: String? = null
        var type: String? = null
        var description: String? = null
        // Bit n is set once element n is read; the required elements 0 to 4 occupy bits 0x1 to
        // 0x10.
        var seenMask = 0
        // Starts at 0 so that an input without "order" still yields a concrete Int for the
        // constructor.
        var order = 0
        var recommendedPurchases: List<*>? = null
        var availablePurchases: List<*>? = null
        var bundle: SpecialBundleModel? = null
        var reading = true
        while (reading) {
            val index: Int = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false
                0 -> {
                    id = composite.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 0x1
                }
                1 -> {
                    title = composite.decodeStringElement(descriptor, 1)
                    seenMask = seenMask or 0x2
                }
                2 -> {
                    type = composite.decodeStringElement(descriptor, 2)
                    seenMask = seenMask or 0x4
                }
                3 -> {
                    description = composite.decodeStringElement(descriptor, 3)
                    seenMask = seenMask or 0x8
                }
                4 -> {
                    order = composite.decodeIntElement(descriptor, 4)
                    seenMask = seenMask or 0x10
                }
                5 -> {
                    // The list read so far is passed as the previous value, so a repeated key
                    // reaches the serializer with the earlier list.
                    recommendedPurchases = composite.decodeSerializableElement(descriptor, 5, serializers[5].value as KSerializer<List<*>>, recommendedPurchases)
                    seenMask = seenMask or 0x20
                }
                6 -> {
                    availablePurchases = composite.decodeSerializableElement(descriptor, 6, serializers[6].value as KSerializer<List<*>>, availablePurchases)
                    seenMask = seenMask or 0x40
                }
                7 -> {
                    // Read as nullable, so an explicit null for "bundle" leaves bundle null but
                    // still sets bit 0x80.
                    bundle = composite.decodeNullableSerializableElement(descriptor, 7, SpecialBundleModelSerializer, bundle)
                    seenMask = seenMask or 0x80
                }
                else -> SerializationErrors.throwUnknownField(index)
            }
        }
        composite.endStructure(descriptor)
        // The mask comes first, ahead of the decoded values; for example, a payload carrying only
        // the five required keys yields 0x1F, leaving bits 0x20 to 0x80 clear.
        return DradatorShopModel(seenMask, id, title, type, description, order, recommendedPurchases, availablePurchases, bundle)
    }

    override fun serialize(encoder: Encoder, value: DradatorShopModel) {
        val model = value
        val descriptor = this.descriptor
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        val serializers = DradatorShopModel.childSerializers
        composite.encodeStringElement(descriptor, 0, model.id)
        composite.encodeStringElement(descriptor, 1, model.title)
        composite.encodeStringElement(descriptor, 2, model.type)
        composite.encodeStringElement(descriptor, 3, model.description)
        composite.encodeIntElement(descriptor, 4, model.order)
        // The list is written unless it equals an empty list and the format skips defaults; with
        // recommendedPurchases = [] and defaults off, the key is omitted from the output.
        if ((composite.shouldEncodeElementDefault(descriptor, 5) || model.recommendedPurchases != emptyList<Any?>()) == true) {
            composite.encodeSerializableElement(descriptor, 5, serializers[5].value as KSerializer<List<*>>, model.recommendedPurchases)
        }
        if ((composite.shouldEncodeElementDefault(descriptor, 6) || model.availablePurchases != emptyList<Any?>()) == true) {
            composite.encodeSerializableElement(descriptor, 6, serializers[6].value as KSerializer<List<*>>, model.availablePurchases)
        }
        // A null bundle is only written when the format asks for defaults, and the nullable
        // encoder then emits an explicit null.
        if ((composite.shouldEncodeElementDefault(descriptor, 7) || model.bundle != null) == true) {
            composite.encodeNullableSerializableElement(descriptor, 7, SpecialBundleModelSerializer, model.bundle)
        }
        composite.endStructure(descriptor)
    }
}
