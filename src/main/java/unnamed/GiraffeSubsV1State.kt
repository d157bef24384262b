/*
 * Paywall screen state: an optional config, loading and error flags, the product being processed,
 * and whether the bottom sheet is open.
 */
package unnamed

data class GiraffeSubsV1State(
    override val config: GiraffeSubsConfig?,
    val paymentLoading: Boolean,
    val fullScreenLoader: Boolean,
    val error: Boolean,
    val productToProcess: PaywallSubscriptionProduct?,
    val otherPlansBottomSheetOpened: Boolean
) : BaseState()
