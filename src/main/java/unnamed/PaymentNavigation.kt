package unnamed

/**
 * Written from its implementer (ShowPaymentFlow6): a navigation event; a marker, no member is read.
 */
interface PaymentNavigation
