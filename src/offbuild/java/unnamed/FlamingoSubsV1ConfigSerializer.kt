/*
 * Converts FlamingoSubsV1Config to and from sixteen snake_case keys through kotlinx.serialization.
 * The descriptor gives each element its index and marks it optional or required, and
 * childSerializers lists one serializer per index in the same order. deserialize accepts elements
 * in any order and sets one bit of a mask for each element it reads. serialize writes the elements
 * back in index order and leaves out an optional element that still holds its default, unless the
 * format asks for defaults. All four members must agree on each field's index, so adding or moving
 * a key means changing every one of them.
 */
package unnamed

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object FlamingoSubsV1ConfigSerializer : GeneratedSerializer<FlamingoSubsV1Config> {

    /**
     * Each addElement call's position is the index that decode and encode use, and the count of 16
     * passed here must match the number of calls. The boolean marks an element optional (true) or
     * required (false); six elements are optional: 7, 10 and 12 to 15.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyrirel.words.payment_flow_component_impl.flamingo.subs.v1.FlamingoSubsV1ConfigModel", this, 16).apply {
        addElement("background", false)
        addElement("title", false)
        addElement("image", false)
        addElement("timer", false)
        addElement("main_product", false)
        addElement("points_header", false)
        addElement("points", false)
        addElement("rating_badge", true)
        addElement("show_cancel", false)
        addElement("primary_button_text", false)
        addElement("primary_button_text_animation", true)
        addElement("secondary_button_text", false)
        addElement("bottom_sheet", true)
        addElement("exit_popup", true)
        addElement("prefetch_images", true)
        addElement("prefetch_products", true)
    }

    /**
     * Entry i serializes element i. The collection fields at 6, 9, 11, 14 and 15 reuse entries
     * cached at the same index in FlamingoSubsV1Config.childSerializers, and the .nullable
     * wrappers mark elements that may hold null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
            // background
            String.serializer(),
            // title
            CaptionSerializer,
            // image
            ImageBlockSerializer,
            // timer
            TimerModelSerializer,
            // main_product
            PriceLinesProductItemModelSerializer,
            // points_header
            CaptionSerializer,
            // points
            FlamingoSubsV1Config.childSerializers[6].value,
            // rating_badge
            RatingBadgeModelSerializer.nullable,
            // show_cancel
            Boolean.serializer(),
            // primary_button_text
            FlamingoSubsV1Config.childSerializers[9].value,
            // primary_button_text_animation
            String.serializer().nullable,
            // secondary_button_text
            (FlamingoSubsV1Config.childSerializers[11].value as KSerializer<Any>).nullable,
            // bottom_sheet
            BottomSheetConfigSerializer.nullable,
            // exit_popup
            ExitPopUpConfigSerializer.nullable,
            // prefetch_images
            FlamingoSubsV1Config.childSerializers[14].value,
            // prefetch_products
            FlamingoSubsV1Config.childSerializers[15].value,
        )

    override fun deserialize(decoder: Decoder): FlamingoSubsV1Config {
        // Every element read below goes through this composite decoder, and endStructure must
        // close it after the loop.
        val c = decoder.beginStructure(descriptor)
        // Each slot starts as null, and show_cancel as false, so a key absent from the input
        // leaves its slot unset. The mask, not these values, records which keys arrived.
        var background: String? = null
        var title: Caption? = null
        var image: ImageBlock? = null
        var timer: TimerModel? = null
        var main_product: PriceLinesProductItemModel? = null
        var points_header: Caption? = null
        var points: List<*>? = null
        var rating_badge: RatingBadgeConfig? = null
        var show_cancel = false
        var primary_button_text: Map<*, *>? = null
        var primary_button_text_animation: String? = null
        var secondary_button_text: Map<*, *>? = null
        var bottom_sheet: BottomSheetConfig? = null
        var exit_popup: ExitPopUpConfig? = null
        var prefetch_images: List<*>? = null
        var prefetch_products: List<*>? = null
        // Bit i is set when element i is read. For example, reading only background and
        // show_cancel gives 0x1 or 0x100 = 0x101.
        var _seenMask = 0
        while (true) {
            // Returns the index of the next element in whatever order the input supplies them, or
            // -1 at the end of the object. Any index outside 0..15 goes to
            // SerializerErrors.unknownField.
            val index = c.decodeElementIndex(descriptor)
            when (index) {
                -1 -> break
                0 -> {
                    background = c.decodeStringElement(descriptor, 0)
                    _seenMask = _seenMask or 0x00000001
                }
                1 -> {
                    // The current title is passed as the previous value, which the decoder may use
                    // if the same key appears twice.
                    title = c.decodeSerializableElement(descriptor, 1, CaptionSerializer, title)
                    _seenMask = _seenMask or 0x00000002
                }
                2 -> {
                    image = c.decodeSerializableElement(descriptor, 2, ImageBlockSerializer, image)
                    _seenMask = _seenMask or 0x00000004
                }
                3 -> {
                    timer = c.decodeSerializableElement(descriptor, 3, TimerModelSerializer, timer)
                    _seenMask = _seenMask or 0x00000008
                }
                4 -> {
                    main_product = c.decodeSerializableElement(descriptor, 4, PriceLinesProductItemModelSerializer, main_product)
                    _seenMask = _seenMask or 0x00000010
                }
                5 -> {
                    points_header = c.decodeSerializableElement(descriptor, 5, CaptionSerializer, points_header)
                    _seenMask = _seenMask or 0x00000020
                }
                6 -> {
                    // The cached entry is not typed for this element, so it is cast to
                    // KSerializer<Any?> and the result is cast back to List<*>.
                    points = c.decodeSerializableElement(descriptor, 6, FlamingoSubsV1Config.childSerializers[6].value as KSerializer<Any?>, points) as List<*>?
                    _seenMask = _seenMask or 0x00000040
                }
                7 -> {
                    // An explicit null in the input yields null and still sets bit 7, so the mask
                    // records that the key was present, not that its value is non-null.
                    rating_badge = c.decodeNullableSerializableElement(descriptor, 7, RatingBadgeModelSerializer, rating_badge)
                    _seenMask = _seenMask or 0x00000080
                }
                8 -> {
                    show_cancel = c.decodeBooleanElement(descriptor, 8)
                    _seenMask = _seenMask or 0x00000100
                }
                9 -> {
                    primary_button_text = c.decodeSerializableElement(descriptor, 9, FlamingoSubsV1Config.childSerializers[9].value as KSerializer<Any?>, primary_button_text) as Map<*, *>?
                    _seenMask = _seenMask or 0x00000200
                }
                10 -> {
                    primary_button_text_animation = c.decodeNullableSerializableElement(descriptor, 10, String.serializer(), primary_button_text_animation)
                    _seenMask = _seenMask or 0x00000400
                }
                11 -> {
                    secondary_button_text = c.decodeNullableSerializableElement(descriptor, 11, FlamingoSubsV1Config.childSerializers[11].value as KSerializer<Any?>, secondary_button_text) as Map<*, *>?
                    _seenMask = _seenMask or 0x00000800
                }
                12 -> {
                    bottom_sheet = c.decodeNullableSerializableElement(descriptor, 12, BottomSheetConfigSerializer, bottom_sheet)
                    _seenMask = _seenMask or 0x00001000
                }
                13 -> {
                    exit_popup = c.decodeNullableSerializableElement(descriptor, 13, ExitPopUpConfigSerializer, exit_popup)
                    _seenMask = _seenMask or 0x00002000
                }
                14 -> {
                    prefetch_images = c.decodeSerializableElement(descriptor, 14, FlamingoSubsV1Config.childSerializers[14].value as KSerializer<Any?>, prefetch_images) as List<*>?
                    _seenMask = _seenMask or 0x00004000
                }
                15 -> {
                    prefetch_products = c.decodeSerializableElement(descriptor, 15, FlamingoSubsV1Config.childSerializers[15].value as KSerializer<Any?>, prefetch_products) as List<*>?
                    _seenMask = _seenMask or 0x00008000
                }
                else -> SerializerErrors.unknownField(index)
            }
        }
        c.endStructure(descriptor)
        // The mask comes first so the constructor can tell a missing key from one that was read.
        // The sixteen fields follow in descriptor order.
        return FlamingoSubsV1Config(
            _seenMask,
            background,
            title,
            image,
            timer,
            main_product,
            points_header,
            points,
            rating_badge,
            show_cancel,
            primary_button_text,
            primary_button_text_animation,
            secondary_button_text,
            bottom_sheet,
            exit_popup,
            prefetch_images,
            prefetch_products,
        )
    }

    override fun serialize(encoder: Encoder, value: FlamingoSubsV1Config) {
        val c = encoder.beginStructure(descriptor)
        // The required elements (0 to 6, 8, 9 and 11) are written unconditionally in index order.
        c.encodeStringElement(descriptor, 0, value.background)
        c.encodeSerializableElement(descriptor, 1, CaptionSerializer, value.title)
        c.encodeSerializableElement(descriptor, 2, ImageBlockSerializer, value.image)
        c.encodeSerializableElement(descriptor, 3, TimerModelSerializer, value.timer)
        c.encodeSerializableElement(descriptor, 4, PriceLinesProductItemModelSerializer, value.main_product)
        c.encodeSerializableElement(descriptor, 5, CaptionSerializer, value.points_header)
        c.encodeSerializableElement(descriptor, 6, FlamingoSubsV1Config.childSerializers[6].value as KSerializer<Any?>, value.points)
        // This optional element is written when the format encodes defaults or when the value is
        // not its null default; otherwise the key is left out of the output.
        if (c.shouldEncodeElementDefault(descriptor, 7) ||
            value.rating_badge != null
        ) {
            c.encodeNullableSerializableElement(descriptor, 7, RatingBadgeModelSerializer, value.rating_badge)
        }
        c.encodeBooleanElement(descriptor, 8, value.show_cancel)
        c.encodeSerializableElement(descriptor, 9, FlamingoSubsV1Config.childSerializers[9].value as KSerializer<Any?>, value.primary_button_text)
        if (c.shouldEncodeElementDefault(descriptor, 10) ||
            value.primary_button_text_animation != null
        ) {
            c.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.primary_button_text_animation)
        }
        // secondary_button_text is required but nullable, so it is always written, as an explicit
        // null when the value is null.
        c.encodeNullableSerializableElement(descriptor, 11, FlamingoSubsV1Config.childSerializers[11].value as KSerializer<Any>, value.secondary_button_text)
        if (c.shouldEncodeElementDefault(descriptor, 12) ||
            value.bottom_sheet != null
        ) {
            c.encodeNullableSerializableElement(descriptor, 12, BottomSheetConfigSerializer, value.bottom_sheet)
        }
        if (c.shouldEncodeElementDefault(descriptor, 13) ||
            value.exit_popup != null
        ) {
            c.encodeNullableSerializableElement(descriptor, 13, ExitPopUpConfigSerializer, value.exit_popup)
        }
        // The default for the prefetch lists is an empty list. An empty prefetch_images is left
        // out unless defaults are requested: listOf() is skipped and listOf(x) is written.
        if (c.shouldEncodeElementDefault(descriptor, 14) ||
            value.prefetch_images != emptyList<Any>()
        ) {
            c.encodeSerializableElement(descriptor, 14, FlamingoSubsV1Config.childSerializers[14].value as KSerializer<Any?>, value.prefetch_images)
        }
        if (c.shouldEncodeElementDefault(descriptor, 15) ||
            value.prefetch_products != emptyList<Any>()
        ) {
            c.encodeSerializableElement(descriptor, 15, FlamingoSubsV1Config.childSerializers[15].value as KSerializer<Any?>, value.prefetch_products)
        }
        // Closes the structure opened at the start and must be the last call on c.
        c.endStructure(descriptor)
    }
}
