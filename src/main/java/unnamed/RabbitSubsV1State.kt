/*
 * Immutable payment screen state: loading flags, config, current screen and its index,
 * bottom-sheet flag, product being processed, and error flag.
 */
package unnamed

data class RabbitSubsV1State(
    val fullScreenLoading: Boolean,
    val paymentLoading: Boolean,
    val config: PaymentConfig?,
    val screenIndex: Int,
    val screen: PaymentScreen?,
    val bottomSheetOpened: Boolean,
    val processingProduct: PaywallSubscriptionProduct?,
    val fullScreenLoader: Boolean,
    val error: Boolean,
)
