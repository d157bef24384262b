package unnamed

/**
 * A paywall's content with its main product. Written from its implementer (`SolidPaymentV1`, which overrides
 * [mainProduct]). `BillingPurchaseSync.kt` and `LessonViewModel3.kt` (out) name other shapes under this name (a
 * three-value class, a holder of a `Default`): another class each.
 */
interface PaywallContent {
    val mainProduct: PaywallSubscriptionProduct
}
