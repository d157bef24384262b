package unnamed

/**
 * Written from its implementers (ShowPaymentFlow7): a marker, they use no member of it.
 */
interface PaymentFlowItem
