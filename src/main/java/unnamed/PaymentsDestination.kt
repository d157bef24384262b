package unnamed

/**
 * Written from its implementers (PaymentsSubscriptions): a marker, they use no member of it.
 */
interface PaymentsDestination
