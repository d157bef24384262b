/*
 * Names payment kinds by a string value, with three fixed objects for the known strings.
 */
package com.cyrirel.panda.sdk.domain.subscriptions

sealed class PaymentType {
    abstract val value: String?

    object Subscription : PaymentType() {
        override val value = "subscription"
    }

    object Lifetime : PaymentType() {
        override val value = "lifetime"
    }

    object OneTime : PaymentType() {
        override val value = "onetime"
    }

    /**
     * Keeps any other value as given, including null; two instances are equal when their values
     * match.
     */
    data class Unknown(override val value: String?) : PaymentType()
}
