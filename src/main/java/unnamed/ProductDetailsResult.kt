/*
 * Pairs a Play Billing result with a product-details list that may be null.
 */
package unnamed

import com.android.billingclient.api.BillingResult

data class ProductDetailsResult(
    val billingResult: BillingResult,
    val productDetailsList: List<*>?
)
