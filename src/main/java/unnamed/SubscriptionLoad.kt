/*
 * Pairs a subscription with its current product details and an optional save-offer product.
 */
package unnamed

import com.android.billingclient.api.ProductDetails

data class SubscriptionLoad(
    val subscription: Subscription,
    val currentProduct: ProductDetails,
    val saveOfferProduct: ProductDetails?,
)
