package unnamed

/**
 * Written from its caller (`SimplePaywallProduct.duration`, printed and hashed): no member is read.
 */
interface SubscriptionDuration
