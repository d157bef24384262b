package unnamed

/**
 * Written from its implementers (StartPaymentFlow2): a marker, they use no member of it.
 */
interface PaymentCommand
