/*
 * Converts GiraffeSubsV1ConfigModel to and from a kotlinx.serialization format through one object
 * whose init builds a 22-element descriptor of serialized keys. childSerializers, deserialize and
 * serialize all address elements by the same index. The entries at 16, 17, 18, 20 and 21 come from
 * the model's own childSerializers array rather than from named serializer instances. deserialize
 * accepts elements in any order, records each one read in a bit mask and hands that mask plus all
 * 22 values to the model's constructor. serialize writes in index order and leaves out optional
 * elements that hold their default.
 */
package unnamed

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for GiraffeSubsV1ConfigModel with 22 elements; index n must mean the same field in
 * the descriptor, childSerializers, deserialize and serialize.
 */
object GiraffeSubsV1ConfigModelSerializer :
    GeneratedSerializer<GiraffeSubsV1ConfigModel> {

    /**
     * Declared without an initializer, so Kotlin requires the init block to assign it exactly
     * once; deserialize and serialize pass this same instance to every call that takes a
     * descriptor.
     */
    override val descriptor: SerialDescriptor

    init {
        // The count 22 must equal the number of addElement calls below.
        val pluginDescriptor = PluginGeneratedSerialDescriptor(
            "com.cyrirel.words.payment_flow_component_impl.giraffe.subs.v1.GiraffeSubsV1ConfigModel",
            this, 22
        )
        // Names are the serialized keys, added in index order; the flag marks an element optional.
        // The optional ones are 2, 7–10, 12, 14 and 18–21, the same indexes serialize writes only
        // conditionally.
        pluginDescriptor.addElement("title", false)
        pluginDescriptor.addElement("background", false)
        // selected_product_index starts at 0 in deserialize and is written only when nonzero, so a
        // 0 goes out as an absent key and reads back as 0.
        pluginDescriptor.addElement("selected_product_index", true)
        pluginDescriptor.addElement("premium_trial", false)
        pluginDescriptor.addElement("premium", false)
        pluginDescriptor.addElement("fluent_trial", false)
        pluginDescriptor.addElement("fluent", false)
        pluginDescriptor.addElement("fluent_product_image", true)
        pluginDescriptor.addElement("fluent_table_image", true)
        pluginDescriptor.addElement("toggle_text", true)
        pluginDescriptor.addElement("toggle_trial_text", true)
        pluginDescriptor.addElement("toggle_available", false)
        pluginDescriptor.addElement("toggle_trial_enabled", true)
        pluginDescriptor.addElement("table", false)
        pluginDescriptor.addElement("rating_badge", true)
        pluginDescriptor.addElement("show_cancel", false)
        pluginDescriptor.addElement("button_trial_text", false)
        pluginDescriptor.addElement("button_text", false)
        pluginDescriptor.addElement("secondary_button_text", true)
        pluginDescriptor.addElement("bottom_sheet", true)
        pluginDescriptor.addElement("prefetch_images", true)
        pluginDescriptor.addElement("prefetch_products", true)
        // Assigned only after all 22 elements are added, so the descriptor the object holds
        // already has its full element list.
        descriptor = pluginDescriptor
    }

    /**
     * Position n holds the serializer for element n, so this order must change only together with
     * the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {

        // Entries 16–18, 20 and 21 are read through value from the model's shared
        // childSerializers.
        val w = GiraffeSubsV1ConfigModel.childSerializers

        // The cc0.v-wrapped entries are 7, 8, 14, 16, 18 and 19, exactly the indexes deserialize
        // reads with w and serialize writes with four-argument q. This set is not the optional
        // set: 16 is wrapped yet required, and 2, 9, 10, 12, 20 and 21 are optional yet unwrapped.
        // Indexing w[21] needs the model's array to hold at least 22 entries, or it throws
        // ArrayIndexOutOfBoundsException.
        return arrayOf(
            CaptionSerializer.instance,
            eti.a,
            g68.a,
            ArrowIcon.instance,
            ArrowIcon.instance,
            ArrowIcon.instance,
            ArrowIcon.instance,
            cc0.v(ImageBlockSerializer.instance),
            cc0.v(ImageBlockSerializer.instance),
            CaptionSerializer.instance,
            CaptionSerializer.instance,
            qx1.a,
            qx1.a,
            TableModelSerializer.instance,
            cc0.v(RatingBadgeModelSerializer.instance),
            qx1.a,
            cc0.v(w[16].value),
            w[17].value,
            cc0.v(w[18].value),
            cc0.v(BottomSheetConfigSerializer.instance),
            w[20].value,
            w[21].value
        )
    }

    /**
     * Opens with decoder.c(descriptor) and takes indexes from t(descriptor) until DECODE_DONE,
     * storing each value in the matching local and setting its bit. It then calls a(descriptor)
     * and builds the model from the mask and the locals. A key seen twice runs its branch again:
     * OR-ing the same bit leaves i unchanged, and the z and w branches receive the earlier value
     * as their last argument.
     */
    override fun deserialize(decoder: Decoder): GiraffeSubsV1ConfigModel = decoder.c(descriptor).run {

        // Bit n of i is set once element n has been read; e.g. only title and background gives
        // 0x3, and all 22 elements give 0x3FFFFF, which still fits in an Int.
        var i = 0
        // Reference-typed locals start null and are passed back as the last argument of their z or
        // w call, so that call sees what an earlier read of the same index produced.
        var _title: Caption? = null
        var _background: String? = null
        // Keys absent from the input leave these starting values: 0, false or null.
        var _productIndex = 0
        var _premium_trial: ProductOption? = null
        var _premium: ProductOption? = null
        var _fluent_trial: ProductOption? = null
        var _fluent: ProductOption? = null
        var _fluentProductImage: ImageBlock? = null
        var _fluentTableImage: ImageBlock? = null
        var _toggleText: Caption? = null
        var _toggleTrialText: Caption? = null
        var _toggleAvailable = false
        var _toggleTrialEnabled = false
        var _table: TableModel? = null
        var _ratingBadge: RatingBadgeConfig? = null
        var _showCancel = false
        var _trialText: Map<*, *>? = null
        var _buttonText: Map<*, *>? = null
        var _secondaryText: Map<*, *>? = null
        var _sheet: BottomSheetConfig2? = null
        var _prefetchImages: List<*>? = null
        var _prefetchProducts: List<*>? = null

        // Same array as in childSerializers, so each .value used for 16, 17, 18, 20 and 21 here
        // matches what childSerializers reports for that index.
        val w = GiraffeSubsV1ConfigModel.childSerializers

        var loop = true

        // Elements may arrive in any order; the loop ends on DECODE_DONE, and any index outside
        // 0–21 goes to SerializationErrors.unknownIndex.
        while (loop) {
            // Example: input holding title, then selected_product_index, then prefetch_products
            // moves i from 0x1 to 0x5 to 0x200005 before DECODE_DONE ends the loop.
            when (val idx = t(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    _title = z(descriptor, 0, CaptionSerializer.instance, _title)
                    i = i or 0x0001
                }

                1 -> {
                    // Index 1 is read by r(descriptor, 1) with no serializer or previous value,
                    // unlike the z and w branches; serialize writes it with p.
                    _background = r(descriptor, 1)
                    i = i or 0x0002
                }

                2 -> {
                    // Same two-argument shape for the Int at index 2, paired with k in serialize.
                    _productIndex = n(descriptor, 2)
                    i = i or 0x0004
                }

                3 -> {
                    _premium_trial = z(descriptor, 3, ArrowIcon.instance, _premium_trial)
                    i = i or 0x0008
                }

                4 -> {
                    _premium = z(descriptor, 4, ArrowIcon.instance, _premium)
                    i = i or 0x0010
                }

                5 -> {
                    _fluent_trial = z(descriptor, 5, ArrowIcon.instance, _fluent_trial)
                    i = i or 0x0020
                }

                6 -> {
                    _fluent = z(descriptor, 6, ArrowIcon.instance, _fluent)
                    i = i or 0x0040
                }

                7 -> {
                    _fluentProductImage =
                        w(descriptor, 7, ImageBlockSerializer.instance, _fluentProductImage)
                    i = i or 0x0080
                }

                8 -> {
                    _fluentTableImage =
                        w(descriptor, 8, ImageBlockSerializer.instance, _fluentTableImage)
                    i = i or 0x0100
                }

                9 -> {
                    _toggleText = z(descriptor, 9, CaptionSerializer.instance, _toggleText)
                    i = i or 0x0200
                }

                10 -> {
                    _toggleTrialText = z(descriptor, 10, CaptionSerializer.instance, _toggleTrialText)
                    i = i or 0x0400
                }

                11 -> {
                    // Indexes 11, 12 and 15 share this q(descriptor, n) form and are written with
                    // o in serialize; serialize's four-argument q calls belong to the wrapped
                    // indexes instead.
                    _toggleAvailable = q(descriptor, 11)
                    i = i or 0x0800
                }

                12 -> {
                    _toggleTrialEnabled = q(descriptor, 12)
                    i = i or 0x1000
                }

                13 -> {
                    _table = z(descriptor, 13, TableModelSerializer.instance, _table)
                    i = i or 0x2000
                }

                14 -> {
                    _ratingBadge =
                        w(descriptor, 14, RatingBadgeModelSerializer.instance, _ratingBadge)
                    i = i or 0x4000
                }

                15 -> {
                    _showCancel = q(descriptor, 15)
                    i = i or 0x8000
                }

                16 -> {
                    // Read with w like the other wrapped indexes, even though the descriptor marks
                    // index 16 required.
                    _trialText = w(descriptor, 16, w[16].value, _trialText)
                    i = i or 0x10000
                }

                17 -> {
                    _buttonText = z(descriptor, 17, w[17].value, _buttonText)
                    i = i or 0x20000
                }

                18 -> {
                    _secondaryText = w(descriptor, 18, w[18].value, _secondaryText)
                    i = i or 0x40000
                }

                19 -> {
                    _sheet = w(descriptor, 19, BottomSheetConfigSerializer.instance, _sheet)
                    i = i or 0x80000
                }

                20 -> {
                    // Optional but unwrapped, so it is read with z; an absent key leaves this
                    // local null, not an empty list.
                    _prefetchImages = z(descriptor, 20, w[20].value, _prefetchImages)
                    i = i or 0x100000
                }

                21 -> {
                    _prefetchProducts = z(descriptor, 21, w[21].value, _prefetchProducts)
                    i = i or 0x200000
                }

                else -> SerializationErrors.unknownIndex(idx)
            }
        }

        // Runs once, only after t has returned DECODE_DONE and before the constructor; serialize
        // ends with the same call.
        a(descriptor)

        // The seen-mask comes first, followed by the 22 values in element order.
        GiraffeSubsV1ConfigModel(
            i, _title, _background, _productIndex, _premium_trial,
            _premium, _fluent_trial, _fluent, _fluentProductImage,
            _fluentTableImage, _toggleText, _toggleTrialText,
            _toggleAvailable, _toggleTrialEnabled, _table,
            _ratingBadge, _showCancel, _trialText, _buttonText, _secondaryText,
            _sheet, _prefetchImages, _prefetchProducts
        )
    }

    /**
     * Writes indexes 0 through 21 in ascending order: each required element unconditionally and
     * each optional one inside a C(descriptor) || non-default check.
     */
    override fun serialize(encoder: Encoder, value: GiraffeSubsV1ConfigModel) = encoder.c(descriptor).run {

        val w = GiraffeSubsV1ConfigModel.childSerializers

        // Read once into c1 so the guard and the write at index 2 use the same value.
        val c1 = value.selectedProductIndex

        g(descriptor, 0, CaptionSerializer.instance, value.title)
        p(descriptor, 1, value.background)

        // Optional elements are skipped when they equal their default (0, null, empty Caption,
        // false or empty list), unless C(descriptor) is true.
        if (C(descriptor) || c1 != 0) {
            // Here the index comes first and the descriptor last, unlike every other write in this
            // method.
            k(2, c1, descriptor)
        }

        g(descriptor, 3, ArrowIcon.instance, value.premiumTrial)
        g(descriptor, 4, ArrowIcon.instance, value.premium)
        g(descriptor, 5, ArrowIcon.instance, value.fluentTrial)
        g(descriptor, 6, ArrowIcon.instance, value.fluent)

        // Nullable optionals such as index 7 are guarded by != null. A null fluentProductImage
        // with C(descriptor) false is omitted, and deserialize then leaves it null.
        if (C(descriptor) || value.fluentProductImage != null) {
            q(descriptor, 7, ImageBlockSerializer.instance, value.fluentProductImage)
        }

        if (C(descriptor) || value.fluentTableImage != null) {
            q(descriptor, 8, ImageBlockSerializer.instance, value.fluentTableImage)
        }

        // Index 9 carries toggleNonTrialText under the key toggle_text.
        if (
            C(descriptor) || (value.toggleNonTrialText != Caption(emptyMap()))
        ) {
            // The check builds a new Caption(emptyMap()) and compares with !=, so whether index 9
            // is skipped depends on Caption's equals.
            g(descriptor, 9, CaptionSerializer.instance, value.toggleNonTrialText)
        }

        if (
            C(descriptor) || (value.toggleTrialText != Caption(emptyMap()))
        ) {
            g(descriptor, 10, CaptionSerializer.instance, value.toggleTrialText)
        }

        // Required flags 11 and 15 are written on every call, even when false.
        o(descriptor, 11, value.toggleAvailable)

        // With toggleTrialEnabled false and C(descriptor) false, index 12 is omitted; deserialize
        // then keeps its local at false, so the value comes back unchanged.
        if (C(descriptor) || value.toggleTrialEnabled) {
            o(descriptor, 12, value.toggleTrialEnabled)
        }

        g(descriptor, 13, TableModelSerializer.instance, value.table)

        if (C(descriptor) || value.ratingBadge != null) {
            q(descriptor, 14, RatingBadgeModelSerializer.instance, value.ratingBadge)
        }

        o(descriptor, 15, value.showCancel)
        // Index 16 is required and is written on every call, while index 18 goes through the
        // optional check.
        q(descriptor, 16, w[16].value, value.buttonTrialText)
        // Index 17 is required and unwrapped, written with g to match the z read in deserialize.
        g(descriptor, 17, w[17].value, value.buttonText)

        if (C(descriptor) || value.secondaryButtonText != null) {
            q(descriptor, 18, w[18].value, value.secondaryButtonText)
        }

        if (C(descriptor) || value.bottomSheet != null) {
            q(descriptor, 19, BottomSheetConfigSerializer.instance, value.bottomSheet)
        }

        // emptyList<Unit>() equals any empty list whatever its element type, so an empty
        // prefetchImages list is left out.
        if (C(descriptor) || value.prefetchImages != emptyList<Unit>()) {
            // A null prefetchImages is not equal to the empty list, so it passes this check and is
            // written.
            g(descriptor, 20, w[20].value, value.prefetchImages)
        }

        if (C(descriptor) || value.prefetchProducts != emptyList<Unit>()) {
            g(descriptor, 21, w[21].value, value.prefetchProducts)
        }

        // Ends the method after the last element write, mirroring the a(descriptor) that
        // deserialize calls after its loop.
        a(descriptor)
    }
}
