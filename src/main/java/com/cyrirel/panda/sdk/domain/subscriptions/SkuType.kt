/*
 * Lists the two SKU kinds a Purchase can carry: INAPP and SUBSCRIPTION.
 */
package com.cyrirel.panda.sdk.domain.subscriptions

enum class SkuType {
    INAPP, SUBSCRIPTION
}
