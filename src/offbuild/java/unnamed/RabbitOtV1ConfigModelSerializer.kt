/*
 * Reads and writes RabbitOtV1ConfigModel as a twelve-element structure keyed by snake_case names.
 * deserialize takes elements in whatever order the decoder gives them. It stores each one in a
 * local and sets one mask bit per index, then hands the mask and all the locals to a model
 * constructor. serialize always writes eight elements and writes the four optional ones only when
 * they differ from their defaults. The indices in the descriptor, in childSerializers, in the
 * decode branches and in the encode calls must stay aligned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object RabbitOtV1ConfigModelSerializer : GeneratedSerializer<RabbitOtV1ConfigModel> {
    /**
     * false marks a required element. package and course_id have nullable serializers but are
     * still non-optional, which is why serialize writes them unconditionally.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyrirel.words.payment_flow_component_impl.rabbit.ot.v1.RabbitOtV1ConfigModel", this, 12).apply {
        addElement("main_product", false)
        addElement("main_product_ltv", false)
        addElement("product_category", false)
        addElement("background", false)
        addElement("highlight", false)
        addElement("package", false)
        addElement("screens", false)
        addElement("email_flow", true)
        addElement("course_id", false)
        addElement("course_redirect_flow", true)
        addElement("prefetch_images", true)
        addElement("prefetch_products", true)
    }
    /**
     * Positions 6, 10 and 11 take their serializers from the model's childSerializers through
     * .value; the decode and encode branches below cast those same entries.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(),Double.serializer(),String.serializer(),String.serializer(),String.serializer(),PaymentPackageSerializer.nullable,RabbitOtV1ConfigModel.childSerializers[6].value,EmailFlowSerializer.nullable,String.serializer().nullable,CourseRedirectFlowSerializer.nullable,RabbitOtV1ConfigModel.childSerializers[10].value,RabbitOtV1ConfigModel.childSerializers[11].value)
    override fun deserialize(decoder: Decoder): RabbitOtV1ConfigModel = decoder.decodeStructure(descriptor) {
        // Non-null fields start as nullable locals because no value exists until their element is
        // read; the mask, not the null, records whether the element was seen.
        var _mainProductId: String? = null
        // If main_product_ltv never arrives, _ltv keeps 0.0 and bit 0x02 stays clear.
        var _ltv: Double = 0.0
        // Bit mask of the decoded elements, checked by the model constructor
        var byte0 = 0
        var _productCategory: String? = null
        var _background: String? = null
        var _highlight: String? = null
        var _paymentPackage: PaymentPackage? = null
        var _screens: List<Any?>? = null
        var _emailFlow: EmailFlow? = null
        var _courseId: String? = null
        var _courseRedirectFlow: CourseRedirectFlow? = null
        var _prefetchImages: List<String>? = null
        var _prefetchProducts: List<String>? = null
        var loop = true
        while (loop) {
            when(val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    _mainProductId = decodeStringElement(descriptor, index = 0)
                    byte0 = byte0 or 0x01
                }
                1 -> {
                    _ltv = decodeDoubleElement(descriptor, index = 1)
                    byte0 = byte0 or 0x02
                }
                2 -> {
                    _productCategory = decodeStringElement(descriptor, index = 2)
                    byte0 = byte0 or 0x04
                }
                3 -> {
                    _background = decodeStringElement(descriptor, index = 3)
                    byte0 = byte0 or 0x08
                }
                4 -> {
                    _highlight = decodeStringElement(descriptor, index = 4)
                    byte0 = byte0 or 0x10
                }
                5 -> {
                    // The bit is set even when the decoded value is null, so an explicit null
                    // counts as present while a missing key does not.
                    _paymentPackage = decodeNullableSerializableElement(descriptor, index = 5, PaymentPackageSerializer, _paymentPackage)
                    byte0 = byte0 or 0x20
                }
                6 -> {
                    _screens = decodeSerializableElement(descriptor, index = 6, RabbitOtV1ConfigModel.childSerializers[6].value as KSerializer<List<Any?>>, _screens)
                    byte0 = byte0 or 0x40
                }
                7 -> {
                    _emailFlow = decodeNullableSerializableElement(descriptor, index = 7, EmailFlowSerializer, _emailFlow)
                    byte0 = byte0 or 0x80
                }
                8 -> {
                    _courseId = decodeNullableSerializableElement(descriptor, index = 8, String.serializer(), _courseId)
                    // From 0x100 upward the bits no longer fit in a byte, which is why the mask is
                    // an Int; once all twelve elements are read it equals 0xFFF.
                    byte0 = byte0 or 0x100
                }
                9 -> {
                    _courseRedirectFlow = decodeNullableSerializableElement(descriptor, index = 9, CourseRedirectFlowSerializer, _courseRedirectFlow)
                    byte0 = byte0 or 0x200
                }
                10 -> {
                    _prefetchImages = decodeSerializableElement(descriptor, index = 10, RabbitOtV1ConfigModel.childSerializers[10].value as KSerializer<List<String>>, _prefetchImages)
                    byte0 = byte0 or 0x400
                }
                11 -> {
                    _prefetchProducts = decodeSerializableElement(descriptor, index = 11, RabbitOtV1ConfigModel.childSerializers[11].value as KSerializer<List<String>>, _prefetchProducts)
                    byte0 = byte0 or 0x800
                }
                else -> throwUnknownIndex(index)
            }
        }
        // Here the mask comes first, and the other arguments follow the element order 0 to 11.
        RabbitOtV1ConfigModel(
            byte0,
            _mainProductId,
            _ltv,
            _productCategory,
            _background,
            _highlight,
            _paymentPackage,
            _screens,
            _emailFlow,
            _courseId,
            _courseRedirectFlow,
            _prefetchImages,
            _prefetchProducts
        )
    }
    override fun serialize(encoder: Encoder, value: RabbitOtV1ConfigModel) = encoder.encodeStructure(descriptor) {
        // Indices 0 to 6 and 8 have no default check; index 8 is written even when courseId is
        // null, and nullable 5 the same way.
        encodeStringElement(descriptor, index = 0, value.mainProductId)
        encodeDoubleElement(descriptor, index = 1, value.ltv)
        encodeStringElement(descriptor, index = 2, value.productCategory)
        encodeStringElement(descriptor, index = 3, value.background)
        encodeStringElement(descriptor, index = 4, value.highlight)
        encodeNullableSerializableElement(descriptor, index = 5, PaymentPackageSerializer, value.paymentPackage)
        encodeSerializableElement(descriptor, index = 6, RabbitOtV1ConfigModel.childSerializers[6].value as KSerializer<List<Any?>>, value.screens)
        // The element is skipped when emailFlow is null and the format does not force defaults;
        // any non-null value is written.
        if (shouldEncodeElementDefault(descriptor, index = 7) || value.emailFlow != null) encodeNullableSerializableElement(descriptor, index = 7, EmailFlowSerializer, value.emailFlow)
        encodeNullableSerializableElement(descriptor, index = 8, String.serializer(), value.courseId)
        if (shouldEncodeElementDefault(descriptor, index = 9) || value.courseRedirectFlow != null) encodeNullableSerializableElement(descriptor, index = 9, CourseRedirectFlowSerializer, value.courseRedirectFlow)
        // The comparison with emptyList is structural, so an empty list is left out while a list
        // such as ["a.png"] is written; prefetchProducts follows the same rule at index 11.
        if (shouldEncodeElementDefault(descriptor, index = 10) || value.prefetchImages != emptyList<String>()) encodeSerializableElement(descriptor, index = 10, RabbitOtV1ConfigModel.childSerializers[10].value as KSerializer<List<String>>, value.prefetchImages)
        if (shouldEncodeElementDefault(descriptor, index = 11) || value.prefetchProducts != emptyList<String>()) encodeSerializableElement(descriptor, index = 11, RabbitOtV1ConfigModel.childSerializers[11].value as KSerializer<List<String>>, value.prefetchProducts)
    }
}
