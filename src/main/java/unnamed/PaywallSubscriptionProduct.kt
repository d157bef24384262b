package unnamed

/**
 * A subscription product a paywall offers. Written from its users in the build (ProductCardData's product: they read
 * no member of it yet) and its implementer `SimplePaywallProduct`, which hands it seven values in this order and
 * overrides its members. Its other implementer `SimplePaywallSubscriptionProductVm` (out) overrides them as functions
 * (`getLtv()`, `hasTrial()`, ...), which a Kotlin property cannot also be: it stays out.
 */
abstract class PaywallSubscriptionProduct(
    open val productId: String,
    open val ltv: Double,
    open val hasTrial: Boolean,
    open val hasInitialOffer: Boolean,
    open val hasDiscount: Boolean,
    open val billingPeriods: List<*>,
    /** The per type; `SimplePaywallProduct` hands null and prints its own fixed one. */
    open val perType: Any?,
)
