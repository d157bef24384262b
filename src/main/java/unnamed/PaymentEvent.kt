package unnamed

/**
 * Written from its implementers (PaymentResult2, PaymentResult4): a marker, they use no member of it.
 */
interface PaymentEvent
