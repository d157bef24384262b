/*
 * Chooses a concrete deserializer for polymorphic JSON by reading the object's "type" string. kind
 * is fixed at construction and selects both the base class passed to
 * JsonContentPolymorphicSerializer and the table of type names checked on each decode. Every table
 * ends in a catch-all subtype, so an unknown or absent type still picks a deserializer instead of
 * failing at selection.
 */
package unnamed

import com.cyrirel.words.paywall_configs_component_impl.data.model.followup.FollowUpDataModel
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Picks the concrete kotlinx-serialization strategy for the base type selected by [kind] based on
 * the value of the JSON "type" field. A missing or unrecognised "type" decodes as the kind's
 * fallback subtype.
 */
internal class PolymorphicSerializerSelector(
    private val kind: Int
) : JsonContentPolymorphicSerializer<Any>(baseClassFor(kind)) {

    /**
     * element.jsonObject throws if the element is not a JSON object. A missing "type" key gives
     * null, which falls to each table's catch-all. A non-primitive "type" value throws in
     * jsonPrimitive. Matching below uses exact, case-sensitive string equality.
     */
    override fun selectDeserializer(element: JsonElement): kotlinx.serialization.DeserializationStrategy<Any> {
        val type = element.jsonObject["type"]?.jsonPrimitive?.content
        return when (kind) {
            // Paywall configs have twelve listed names, each mapped to its own subtype; for
            // example "payment_v2" gives PaymentV2, while an unlisted "payment_v4" falls to
            // OtherPayment.
            KIND_PAYWALL_CONFIG -> when (type) {
                "gift_otp_v1" -> GiftOtpV1.serializer() as kotlinx.serialization.DeserializationStrategy<Any>
                "comparison_v1" -> ComparisonV1.serializer() as kotlinx.serialization.DeserializationStrategy<Any>
                "reminder_v1" -> ReminderV1.serializer() as kotlinx.serialization.DeserializationStrategy<Any>
                "multioption_payment_v1" -> MultioptionPaymentV1.serializer() as kotlinx.serialization.DeserializationStrategy<Any>
                "social_proof_v1" -> SocialProofV1.serializer() as kotlinx.serialization.DeserializationStrategy<Any>
                "solid_payment_v1" -> SolidPayment.serializer() as kotlinx.serialization.DeserializationStrategy<Any>
                "payment_v1" -> PaymentInfo.serializer() as kotlinx.serialization.DeserializationStrategy<Any>
                "payment_v2" -> PaymentV2.serializer() as kotlinx.serialization.DeserializationStrategy<Any>
                "payment_v3" -> PaymentV3.serializer() as kotlinx.serialization.DeserializationStrategy<Any>
                "info_v1" -> InfoV1.serializer() as kotlinx.serialization.DeserializationStrategy<Any>
                "info_v2" -> InfoV2.serializer() as kotlinx.serialization.DeserializationStrategy<Any>
                "info_v3" -> InfoV3.serializer() as kotlinx.serialization.DeserializationStrategy<Any>
                else -> OtherPayment.serializer() as kotlinx.serialization.DeserializationStrategy<Any>
            }
            // Inline blocks recognise only "text" and "image"; anything else becomes OtherInline.
            KIND_INLINE_BLOCK -> when (type) {
                "text" -> TextInline.serializer() as kotlinx.serialization.DeserializationStrategy<Any>
                "image" -> ImageInline.serializer() as kotlinx.serialization.DeserializationStrategy<Any>
                else -> OtherInline.serializer() as kotlinx.serialization.DeserializationStrategy<Any>
            }
            // Content recognises "vertical_cards" and "price_lines"; anything else becomes
            // DefaultContent.
            KIND_CONTENT -> when (type) {
                "vertical_cards" -> VerticalCards.serializer() as kotlinx.serialization.DeserializationStrategy<Any>
                "price_lines" -> PriceLines.serializer() as kotlinx.serialization.DeserializationStrategy<Any>
                else -> DefaultContent.serializer() as kotlinx.serialization.DeserializationStrategy<Any>
            }
            // Step configs recognise "product_list" and "instructions"; anything else becomes
            // OtherStep.
            KIND_STEP_CONFIG -> when (type) {
                "product_list" -> ProductListStep.serializer() as kotlinx.serialization.DeserializationStrategy<Any>
                "instructions" -> InstructionsStep.serializer() as kotlinx.serialization.DeserializationStrategy<Any>
                else -> OtherStep.serializer() as kotlinx.serialization.DeserializationStrategy<Any>
            }
            // Discount blocks recognise four names; a null type, for example, lands on
            // UnknownDiscount.
            KIND_DISCOUNT_BLOCK -> when (type) {
                "discount" -> DiscountRate.serializer() as kotlinx.serialization.DeserializationStrategy<Any>
                "info" -> InfoBadge.serializer() as kotlinx.serialization.DeserializationStrategy<Any>
                "per_type" -> PerTypeDiscount.serializer() as kotlinx.serialization.DeserializationStrategy<Any>
                "full" -> FullDiscount.serializer() as kotlinx.serialization.DeserializationStrategy<Any>
                else -> UnknownDiscount.serializer() as kotlinx.serialization.DeserializationStrategy<Any>
            }
            // Follow-up data: only "feature" gets the feature subtype, everything else the plain one.
            KIND_FOLLOW_UP_DATA -> if (type == "feature") FollowUpFeature.serializer() as kotlinx.serialization.DeserializationStrategy<Any>
                    else FollowUpPlain.serializer() as kotlinx.serialization.DeserializationStrategy<Any>
            // Stats block; any unregistered kind is handled the same way.
            else -> when (type) {
                "social_stats" -> SocialStats.serializer() as kotlinx.serialization.DeserializationStrategy<Any>
                else -> OtherStats.serializer() as kotlinx.serialization.DeserializationStrategy<Any>
            }
        }
    }

    /**
     * Kind codes 0 to 6 are passed to the constructor. A new kind needs both a base class in
     * baseClassFor and a table in selectDeserializer.
     */
    private companion object {
        const val KIND_FOLLOW_UP_DATA = 0
        const val KIND_STEP_CONFIG = 1
        const val KIND_CONTENT = 2
        const val KIND_DISCOUNT_BLOCK = 3
        const val KIND_PAYWALL_CONFIG = 4
        const val KIND_INLINE_BLOCK = 5
        const val KIND_STATS_BLOCK = 6

        /** Picks the base class token for each registered kind. */
        fun baseClassFor(kind: Int): kotlin.reflect.KClass<Any> = when (kind) {
            // baseClassFor lives in the companion because the superclass constructor argument is
            // evaluated before the instance exists. Kind 0, and any unlisted kind, falls through
            // to FollowUpDataModel.
            KIND_PAYWALL_CONFIG -> PaymentConfig::class as kotlin.reflect.KClass<Any>
            KIND_INLINE_BLOCK -> InlineBlock::class as kotlin.reflect.KClass<Any>
            KIND_STATS_BLOCK -> StatsBlock::class as kotlin.reflect.KClass<Any>
            KIND_CONTENT -> Content::class as kotlin.reflect.KClass<Any>
            KIND_STEP_CONFIG -> StepConfig::class as kotlin.reflect.KClass<Any>
            KIND_DISCOUNT_BLOCK -> DiscountBlock::class as kotlin.reflect.KClass<Any>
            else -> FollowUpDataModel::class as kotlin.reflect.KClass<Any>
        }
    }
}
