package unnamed

/**
 * Written from its user (PaymentFlowInput's source): a marker, no member of it is read there.
 */
interface PaymentSource
