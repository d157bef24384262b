/*
 * Carries a payment flow's outcome: a purchase flag, an optional source and callback key, and
 * where to navigate after closing.
 */
package unnamed

data class PaymentFlowResult(
    val source: ScreenArgs?,
    val isPurchased: Boolean,
    val callbackKey: String?,
    val postCloseNavigation: PostCloseNavigation
)
