package unnamed

/**
 * Written from its implementers (PaymentFlowData's field: the paywall screen a payment flow shows): no caller reads a member of it.
 */
interface SubscriptionSku
