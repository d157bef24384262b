package unnamed

/**
 * Written from its implementers (PaymentScreen, one screen of a paywall's flow): a marker, they use no member of it.
 */
interface PaymentStep
