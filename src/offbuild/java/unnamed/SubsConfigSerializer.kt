/*
 * Reads and writes SearchResponse as a nine-element structure with kotlinx.serialization. The
 * descriptor built at init fixes each element's name, index and optionality, and childSerializers,
 * deserialize and serialize all use that index order. deserialize takes elements in whatever order
 * the decoder yields them, records each index it sees in a bit mask, and passes the mask with the
 * values to the SearchResponse constructor. serialize always writes the six required elements and
 * writes the three optional ones only under a condition.
 */
package unnamed

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object SubsConfigSerializer : GeneratedSerializer<SearchResponse> {
    override val descriptor: SerialDescriptor

    init {
        val descriptor = PluginGeneratedSerialDescriptor("com.cyrirel.words.payment_flow_component_impl.rabbit.subs.v2.RabbitSubsV2ConfigModel", SubsConfigSerializer, 9)
        descriptor.addElement("main_products", false)
        descriptor.addElement("background", false)
        descriptor.addElement("highlight", false)
        descriptor.addElement("package", false)
        descriptor.addElement("trial", false)
        descriptor.addElement("non_trial", false)
        // The true flag makes an element optional: only these last three may be absent from input,
        // and only these can be left out by serialize.
        descriptor.addElement("my_family_redirect_flow", true)
        descriptor.addElement("prefetch_images", true)
        descriptor.addElement("prefetch_products", true)
        this.descriptor = descriptor
    }

    /**
     * Entries follow descriptor index order. The two string elements use the built-in String
     * serializer and the two object elements that may be null are wrapped with nullable. The rest
     * come from SearchResponse.childSerializers through .value.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = SearchResponse.childSerializers
        return arrayOf(
            serializers[0].value,
            String.serializer(),
            String.serializer(),
            SubsPackageSerializer.nullable,
            serializers[4].value,
            serializers[5].value,
            FamilyRedirectFlowSerializer.nullable,
            serializers[7].value,
            serializers[8].value
        )
    }

    override fun deserialize(decoder: Decoder): SearchResponse {
        val descriptor = this.descriptor
        val collection = decoder.beginStructure(descriptor)
        val serializers = SearchResponse.childSerializers

        // Stays true until the decoder reports the end of the structure.
        var per = true
        // Bit mask of the elements found in the input
        var i = 0
        // These locals stay null for elements the input lacks. For example, input with only
        // main_products, background and trial leaves i at 1 or 2 or 16 = 19.
        var sub: Map<*, *>? = null
        var obj: String? = null
        var primarySubsId: FamilyRedirectFlow? = null
        var `object`: String? = null
        var monthlyPrefLists: SubsPackage? = null
        var trial: List<*>? = null
        var config: List<*>? = null
        var prefetchImages: List<*>? = null
        var configModel: List<*>? = null

        while (per) {
            // Each pass reads one element index, -1 (the library's end-of-structure code) ends the
            // loop, and any index without a branch goes to the else case.
            val index = collection.decodeElementIndex(descriptor)
            when (index) {
                -1 -> per = false
                0 -> {
                    // Each decode receives the value already held for that element, so a repeated
                    // key hands the earlier value to the element serializer instead of null.
                    sub = collection.decodeSerializableElement(
                        descriptor, 0, serializers[0].value, sub
                    ) as Map<*, *>?
                    i = i or 1
                }
                1 -> {
                    obj = collection.decodeStringElement(descriptor, 1)
                    i = i or 2
                }
                2 -> {
                    `object` = collection.decodeStringElement(descriptor, 2)
                    i = i or 4
                }
                3 -> {
                    // The nullable decode accepts an explicit null as the element's value and
                    // still sets the element's bit.
                    monthlyPrefLists = collection.decodeNullableSerializableElement(
                        descriptor, 3, SubsPackageSerializer, monthlyPrefLists
                    )
                    i = i or 8
                }
                4 -> {
                    trial = collection.decodeSerializableElement(
                        descriptor, 4, serializers[4].value, trial
                    ) as List<*>?
                    i = i or 16
                }
                5 -> {
                    config = collection.decodeSerializableElement(
                        descriptor, 5, serializers[5].value, config
                    ) as List<*>?
                    i = i or 32
                }
                6 -> {
                    primarySubsId = collection.decodeNullableSerializableElement(
                        descriptor, 6, FamilyRedirectFlowSerializer, primarySubsId
                    )
                    i = i or 64
                }
                7 -> {
                    prefetchImages = collection.decodeSerializableElement(
                        descriptor, 7, serializers[7].value, prefetchImages
                    ) as List<*>?
                    i = i or 128
                }
                8 -> {
                    configModel = collection.decodeSerializableElement(
                        descriptor, 8, serializers[8].value, configModel
                    ) as List<*>?
                    i = i or 256
                }
                else -> SerializationErrors.throwUnknownField(index)
            }
        }

        collection.endStructure(descriptor)
        // The mask comes first, then the nine values in descriptor index order.
        return SearchResponse(
            i,
            sub,
            obj,
            `object`,
            monthlyPrefLists,
            trial,
            config,
            primarySubsId,
            prefetchImages,
            configModel
        )
    }

    override fun serialize(encoder: Encoder, value: SearchResponse) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        val serializers = SearchResponse.childSerializers

        // Elements 0 through 5 are always written, and the package element is written even when
        // null.
        output.encodeSerializableElement(descriptor, 0, serializers[0].value, value.mainProducts)
        output.encodeStringElement(descriptor, 1, value.background)
        output.encodeStringElement(descriptor, 2, value.highlight)
        output.encodeNullableSerializableElement(descriptor, 3, SubsPackageSerializer, value.subsPackage)
        output.encodeSerializableElement(descriptor, 4, serializers[4].value, value.trial)
        output.encodeSerializableElement(descriptor, 5, serializers[5].value, value.nonTrial)

        // Optional elements are written when output.C(descriptor) is true or the value differs
        // from its default of null; otherwise the key is left out.
        if (output.C(descriptor) || value.myFamilyRedirectFlow != null) {
            output.encodeNullableSerializableElement(descriptor, 6, FamilyRedirectFlowSerializer, value.myFamilyRedirectFlow)
        }

        // List equality is structural, so any empty list counts as the default here and is skipped
        // unless output.C(descriptor) is true.
        if (output.C(descriptor) || value.prefetchImages != emptyList<Any>()) {
            output.encodeSerializableElement(descriptor, 7, serializers[7].value, value.prefetchImages)
        }

        if (output.C(descriptor) || value.prefetchProducts != emptyList<Any>()) {
            output.encodeSerializableElement(descriptor, 8, serializers[8].value, value.prefetchProducts)
        }

        output.endStructure(descriptor)
    }
}
