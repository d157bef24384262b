package unnamed

/**
 * Written from its implementers (PaymentResult3): a marker, they use no member of it.
 */
interface SubscriptionAction
