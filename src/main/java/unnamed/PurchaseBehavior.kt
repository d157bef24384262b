package unnamed

/**
 * Written from its user (PaymentFlowInput): what the payment flow does after a purchase; a marker, no member is read.
 */
interface PurchaseBehavior
