/*
 * Converts CobraSubsV1ConfigModel to and from any kotlinx.serialization format as a flat structure
 * of 23 named elements. The descriptor built in init fixes each element's name and index, and
 * whether it may be absent. childSerializers, deserialize and serialize all address elements by
 * those same indices, so the four lists must stay aligned. Decoding gathers fields in any order
 * into locals, plus a bitmask of the indices seen, and builds the model once the decoder reports
 * the end. Encoding writes elements in index order and skips optional ones that still hold their
 * default, unless the format asks for defaults.
 */
package unnamed

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object CobraSubsV1ConfigModelSerializer : GeneratedSerializer<CobraSubsV1ConfigModel> {
    /**
     * Built once in init. The serial name, element names and optional flags here are what formats
     * read and write, so renaming or reordering an element changes the wire format.
     */
    override val descriptor: SerialDescriptor

    /**
     * The second argument of addElement marks the element optional. Elements 5, 13 and 18 to 22
     * may be missing from input; every other element is required.
     */
    init {
        // The 23 passed here is the element count and must equal the number of addElement calls
        // below.
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.cyrirel.words.payment_flow_component_impl.cobra.subs.v1.CobraSubsV1ConfigModel", this, 23)
        serialDescriptor.addElement("background", false)
        serialDescriptor.addElement("header_background", false)
        serialDescriptor.addElement("header_media", false)
        serialDescriptor.addElement("header_title", false)
        serialDescriptor.addElement("body_background", false)
        serialDescriptor.addElement("selected_product_index", true)
        serialDescriptor.addElement("products", false)
        serialDescriptor.addElement("table_title", false)
        serialDescriptor.addElement("table", false)
        serialDescriptor.addElement("table_highlight_image", false)
        serialDescriptor.addElement("user_reviews_title", false)
        serialDescriptor.addElement("user_reviews", false)
        serialDescriptor.addElement("social_pr_mention_image", false)
        serialDescriptor.addElement("is_social_pr_mention_visible", true)
        serialDescriptor.addElement("rating_badge", false)
        serialDescriptor.addElement("downloads_badge", false)
        serialDescriptor.addElement("button_text", false)
        serialDescriptor.addElement("button_trial_text", false)
        serialDescriptor.addElement("secondary_button_text", true)
        serialDescriptor.addElement("bottom_sheet", true)
        serialDescriptor.addElement("prefetch_images", true)
        serialDescriptor.addElement("prefetch_lotties", true)
        serialDescriptor.addElement("prefetch_products", true)
        descriptor = serialDescriptor
    }


    /**
     * Returns one serializer per element, in descriptor index order. Entries taken from the
     * model's lazyChildSerializers are forced with value on each call; those at 3, 6, 11, 20, 21
     * and 22 decode to lists and those at 16, 17 and 18 to maps. The nullable wrappers at 9, 17,
     * 18 and 19 match the elements that accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazyArray = CobraSubsV1ConfigModel.lazyChildSerializers
        return arrayOf(
            String.serializer(),
            String.serializer(),
            DateBlockSerializer,
            lazyArray[3].value,
            String.serializer(),
            Int.serializer(),
            lazyArray[6].value,
            CaptionSerializer,
            TableModelSerializer,
            ImageBlockSerializer.nullable,
            CaptionSerializer,
            lazyArray[11].value,
            ImageBlockSerializer,
            Boolean.serializer(),
            RatingBadgeModelSerializer,
            DownloadsBadgeSerializer,
            lazyArray[16].value,
            lazyArray[17].value.nullable,
            lazyArray[18].value.nullable,
            BottomSheetConfigSerializer.nullable,
            lazyArray[20].value,
            lazyArray[21].value,
            lazyArray[22].value
        )
    }

    /**
     * Reads elements in whatever order the decoder yields them until it returns -1, the
     * CompositeDecoder end marker. An index outside 0..22 throws UnknownFieldException. Absent
     * elements leave their locals at null, 0 or false.
     */
    override fun deserialize(decoder: Decoder): CobraSubsV1ConfigModel {
        val descriptor2: SerialDescriptor = this.descriptor
        val beginStructure = decoder.beginStructure(descriptor2)
        val lazyArray = CobraSubsV1ConfigModel.lazyChildSerializers
        var userReviews: List<*>? = null
        var userReviewsTitle: Caption? = null
        var tableHighlightImage: ImageBlock? = null
        var prefetchProducts: List<*>? = null
        var socialPrMentionImage: ImageBlock? = null
        var prefetchLotties: List<*>? = null
        // Bit i is set once element i is read, as 1 shl i. For example, input holding only
        // background and selected_product_index gives 1 or 32 = 33. The mask goes to the model
        // constructor as its first argument.
        var seen = 0
        var ratingBadge: RatingBadgeConfig? = null
        var downloadsBadge: DownloadsBadge? = null
        var secondaryButtonText: Map<*, *>? = null
        var bottomSheet: BottomSheetConfig2? = null
        var buttonText: Map<*, *>? = null
        var buttonTrialText: Map<*, *>? = null
        var prefetchImages: List<*>? = null
        var decoding = true
        var background: String? = null
        var headerBackground: String? = null
        var bodyBackground: String? = null
        var isSocialPrMentionVisible = false
        var selectedProductIndex = 0
        var headerMedia: DateBlock? = null
        var headerTitle: List<*>? = null
        var products: List<*>? = null
        var tableTitle: Caption? = null
        var table: TableModel? = null
        // decoding is cleared only by the end marker, so the loop runs once per element present in
        // the input and then once more.
        while (decoding) {
            val decodeElementIndex: Int = beginStructure.decodeElementIndex(descriptor2)
            when (decodeElementIndex) {
                -1 -> decoding = false
                0 -> {
                    background = beginStructure.decodeStringElement(descriptor2, 0)
                    seen = seen or 1
                }
                1 -> {
                    headerBackground = beginStructure.decodeStringElement(descriptor2, 1)
                    seen = seen or 2
                }
                2 -> {
                    // Each serializable element passes its current local as the previous value, so
                    // when a key appears twice its serializer sees the earlier result.
                    headerMedia = beginStructure.decodeSerializableElement(descriptor2, 2, DateBlockSerializer, headerMedia)
                    seen = seen or 4
                }
                3 -> {
                    // The decoded result is cast to List<*> to fit the local, so a serializer at
                    // this index must produce a List.
                    headerTitle = beginStructure.decodeSerializableElement(descriptor2, 3, lazyArray[3].value, headerTitle) as List<*>
                    seen = seen or 8
                }
                4 -> {
                    bodyBackground = beginStructure.decodeStringElement(descriptor2, 4)
                    seen = seen or 16
                }
                5 -> {
                    selectedProductIndex = beginStructure.decodeIntElement(descriptor2, 5)
                    seen = seen or 32
                }
                6 -> {
                    products = beginStructure.decodeSerializableElement(descriptor2, 6, lazyArray[6].value, products) as List<*>
                    seen = seen or 64
                }
                7 -> {
                    tableTitle = beginStructure.decodeSerializableElement(descriptor2, 7, CaptionSerializer, tableTitle)
                    seen = seen or 128
                }
                8 -> {
                    table = beginStructure.decodeSerializableElement(descriptor2, 8, TableModelSerializer, table)
                    seen = seen or 256
                }
                9 -> {
                    // Element 9 goes through decodeNullableSerializableElement, so an explicit
                    // null is accepted even though the element is required.
                    tableHighlightImage = beginStructure.decodeNullableSerializableElement(descriptor2, 9, ImageBlockSerializer, tableHighlightImage)
                    seen = seen or 512
                }
                10 -> {
                    userReviewsTitle = beginStructure.decodeSerializableElement(descriptor2, 10, CaptionSerializer, userReviewsTitle)
                    seen = seen or 1024
                }
                11 -> {
                    userReviews = beginStructure.decodeSerializableElement(descriptor2, 11, lazyArray[11].value, userReviews) as List<*>
                    seen = seen or 2048
                }
                12 -> {
                    socialPrMentionImage = beginStructure.decodeSerializableElement(descriptor2, 12, ImageBlockSerializer, socialPrMentionImage)
                    seen = seen or 4096
                }
                13 -> {
                    isSocialPrMentionVisible = beginStructure.decodeBooleanElement(descriptor2, 13)
                    seen = seen or 8192
                }
                14 -> {
                    ratingBadge = beginStructure.decodeSerializableElement(descriptor2, 14, RatingBadgeModelSerializer, ratingBadge)
                    seen = seen or 16384
                }
                15 -> {
                    downloadsBadge = beginStructure.decodeSerializableElement(descriptor2, 15, DownloadsBadgeSerializer, downloadsBadge)
                    seen = seen or 32768
                }
                16 -> {
                    buttonText = beginStructure.decodeSerializableElement(descriptor2, 16, lazyArray[16].value, buttonText) as Map<*, *>
                    seen = seen or 65536
                }
                17 -> {
                    // Elements 17 and 18 are cast to a nullable Map because their serializers are
                    // wrapped nullable and may yield null.
                    buttonTrialText = beginStructure.decodeNullableSerializableElement(descriptor2, 17, lazyArray[17].value, buttonTrialText) as Map<*, *>?
                    seen = seen or 131072
                }
                18 -> {
                    secondaryButtonText = beginStructure.decodeNullableSerializableElement(descriptor2, 18, lazyArray[18].value, secondaryButtonText) as Map<*, *>?
                    seen = seen or 262144
                }
                19 -> {
                    bottomSheet = beginStructure.decodeNullableSerializableElement(descriptor2, 19, BottomSheetConfigSerializer, bottomSheet)
                    seen = seen or 524288
                }
                20 -> {
                    prefetchImages = beginStructure.decodeSerializableElement(descriptor2, 20, lazyArray[20].value, prefetchImages) as List<*>
                    seen = seen or 1048576
                }
                21 -> {
                    prefetchLotties = beginStructure.decodeSerializableElement(descriptor2, 21, lazyArray[21].value, prefetchLotties) as List<*>
                    seen = seen or 2097152
                }
                22 -> {
                    prefetchProducts = beginStructure.decodeSerializableElement(descriptor2, 22, lazyArray[22].value, prefetchProducts) as List<*>
                    seen = seen or 4194304
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        // endStructure must follow the loop so the decoder can finish the structure, for example
        // by consuming the closing brace in JSON, before the model is built.
        beginStructure.endStructure(descriptor2)
        // Arguments are the mask, then elements 0 through 22 in index order. Swapping two
        // arguments of the same type would still compile but would silently exchange fields.
        return CobraSubsV1ConfigModel(
            seen, background, headerBackground, headerMedia, headerTitle, bodyBackground, selectedProductIndex, products,
            tableTitle, table, tableHighlightImage, userReviewsTitle, userReviews, socialPrMentionImage, isSocialPrMentionVisible,
            ratingBadge, downloadsBadge, buttonText, buttonTrialText, secondaryButtonText, bottomSheet, prefetchImages,
            prefetchLotties, prefetchProducts
        )
    }

    /**
     * Required elements are written unconditionally. Each optional element is written only if
     * shouldEncodeElementDefault returns true for it, which Json does when configured to encode
     * defaults, or if its value differs from the default tested here.
     */
    override fun serialize(
        encoder: Encoder,
        value: CobraSubsV1ConfigModel
    ) {
        // Fields are read into locals once, so each default test below and the write that follows
        // it use the same value.
        val serialDescriptor = this.descriptor
        val beginStructure = encoder.beginStructure(serialDescriptor)
        val lazyArray = CobraSubsV1ConfigModel.lazyChildSerializers
        val background = value.background
        val prefetchProducts = value.prefetchProducts
        val prefetchLotties = value.prefetchLotties
        val prefetchImages = value.prefetchImages
        val bottomSheet = value.bottomSheet
        val secondaryButtonText = value.secondaryButtonText
        val isSocialPrMentionVisible = value.isSocialPrMentionVisible
        val selectedProductIndex = value.selectedProductIndex
        beginStructure.encodeStringElement(serialDescriptor, 0, background)
        beginStructure.encodeStringElement(serialDescriptor, 1, value.headerBackground)
        beginStructure.encodeSerializableElement(serialDescriptor, 2, DateBlockSerializer, value.headerMedia)
        beginStructure.encodeSerializableElement(serialDescriptor, 3, lazyArray[3].value, value.headerTitle)
        beginStructure.encodeStringElement(serialDescriptor, 4, value.bodyBackground)
        // The default here is 0. With selectedProductIndex 0 and defaults not forced, element 5 is
        // omitted; with 2 it is written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || selectedProductIndex != 0) {
            beginStructure.encodeIntElement(serialDescriptor, 5, selectedProductIndex)
        }
        beginStructure.encodeSerializableElement(serialDescriptor, 6, lazyArray[6].value, value.products)
        beginStructure.encodeSerializableElement(serialDescriptor, 7, CaptionSerializer, value.tableTitle)
        beginStructure.encodeSerializableElement(serialDescriptor, 8, TableModelSerializer, value.table)
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, ImageBlockSerializer, value.tableHighlightImage)
        beginStructure.encodeSerializableElement(serialDescriptor, 10, CaptionSerializer, value.userReviewsTitle)
        beginStructure.encodeSerializableElement(serialDescriptor, 11, lazyArray[11].value, value.userReviews)
        beginStructure.encodeSerializableElement(serialDescriptor, 12, ImageBlockSerializer, value.socialPrMentionImage)
        // Here the omitted default is true, so the flag is written only when it is false or when
        // defaults are forced.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 13) || !isSocialPrMentionVisible) {
            beginStructure.encodeBooleanElement(serialDescriptor, 13, isSocialPrMentionVisible)
        }
        beginStructure.encodeSerializableElement(serialDescriptor, 14, RatingBadgeModelSerializer, value.ratingBadge)
        beginStructure.encodeSerializableElement(serialDescriptor, 15, DownloadsBadgeSerializer, value.downloadsBadge)
        beginStructure.encodeSerializableElement(serialDescriptor, 16, lazyArray[16].value, value.buttonText)
        // Element 17 is nullable but required, so it is written even when null, unlike 18 and 19,
        // whose default null is skipped.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 17, lazyArray[17].value, value.buttonTrialText)
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 18) || secondaryButtonText != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 18, lazyArray[18].value, secondaryButtonText)
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 19) || bottomSheet != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 19, BottomSheetConfigSerializer, bottomSheet)
        }
        // The comparison uses List equality, so any empty list counts as the default and is
        // skipped, while a list with one entry is written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 20) || prefetchImages != emptyList<Any?>()) {
            beginStructure.encodeSerializableElement(serialDescriptor, 20, lazyArray[20].value, prefetchImages)
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 21) || prefetchLotties != emptyList<Any?>()) {
            beginStructure.encodeSerializableElement(serialDescriptor, 21, lazyArray[21].value, prefetchLotties)
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 22) || prefetchProducts != emptyList<Any?>()) {
            beginStructure.encodeSerializableElement(serialDescriptor, 22, lazyArray[22].value, prefetchProducts)
        }
        beginStructure.endStructure(serialDescriptor)
    }
}
