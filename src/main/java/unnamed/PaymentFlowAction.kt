package unnamed

/**
 * Written from its implementers (ShowPaymentFlow): a marker, they use no member of it.
 */
interface PaymentFlowAction
