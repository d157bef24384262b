/*
 * Holds a subscription screen's HTML markup together with its name and id.
 */
package com.cyrirel.panda.sdk.domain.subscriptions

internal data class SubscriptionScreen(
    val screenHtml: String,
    val name: String,
    val id: String
)
