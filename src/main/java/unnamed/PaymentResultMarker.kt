package unnamed

/**
 * Written from its implementers (PaymentResult): a marker, they use no member of it.
 */
interface PaymentResultMarker
