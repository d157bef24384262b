package unnamed

/**
 * Written from its user (PaymentFlowInput): what the payment flow does when it is closed; a marker, no member is read.
 */
interface CloseBehaviour
