/*
 * Holds a paywall's background, optional package, close button and redirect flows, plus an untyped
 * flow list.
 */
package unnamed

import java.util.ArrayList

internal data class PaywallProperties2(
    val background: String,
    val paymentPackage: PaymentPackage?,
    val closeButton: CloseButton?,
    val flow: ArrayList<Any>,
    val myFamilyRedirectFlow: MyFamilyRedirectFlow?,
    val giftRedirectFlow: GiftRedirectFlow?
)
