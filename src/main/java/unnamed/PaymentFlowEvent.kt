package unnamed

/**
 * Written from its implementers (ShowPaymentFlow4): a marker, they use no member of it.
 */
interface PaymentFlowEvent
