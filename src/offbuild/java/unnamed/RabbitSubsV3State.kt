package unnamed

import kotlin.collections.getOrNull

/**
 * Represents the state of the Rabbit Subs V3 feature's UI.
 *
 * @property paymentLoading Indicates if a payment process is currently running.
 * @property config Configuration object for the subscription screens, if available.
 * @property fullScreenLoader Indicates if a full-screen loader should be displayed.
 * @property error Indicates if an error has occurred.
 * @property productToProcess The specific subscription product currently being processed.
 * @property otherPlansBottomSheetOpened Indicates if the bottom sheet displaying other plan options is open.
 * @property screenIndex The index of the current screen being displayed within the `config`.
 * @property myFamilyRedirectFlowShown Indicates if the redirect flow for "My Family" plan has been shown.
 * @property myFamilyRedirectFlow State for the "My Family" redirect flow, if active.
 * @property giftRedirectFlowShown Indicates if the redirect flow for a gift subscription has been shown.
 * @property giftRedirectFlow The purchase request details for a gift, if active.
 * @property isNeedToShowCloseButton Indicates if a close button should be visible on the current screen.
 */
data class RabbitSubsV3State(
    val paymentLoading: Boolean,
    val config: PaywallConfig?,
    val fullScreenLoader: Boolean,
    val error: Boolean,
    val productToProcess: PaywallSubscriptionProduct?,
    val otherPlansBottomSheetOpened: Boolean,
    val screenIndex: Int,
    val myFamilyRedirectFlowShown: Boolean,
    val myFamilyRedirectFlow: MyFamilyRedirectFlowState?,
    val giftRedirectFlowShown: Boolean,
    val giftRedirectFlow: PurchaseRequest?,
    val isNeedToShowCloseButton: Boolean
) : BaseState() {

    /**
     * Returns the current [PaywallScreen] object based on the [config] and [screenIndex].
     */
    val currentScreen: PaywallScreen?
        get() = config?.screens?.getOrNull(screenIndex)

    /**
     * Only config is returned as the payload. The loading, error, screen index and redirect fields
     * are left out, and the payload is null until a config is loaded. The currentScreen property
     * also returns null when config is null or screenIndex is out of range.
     */
    override fun payload(): Any? = config
}
