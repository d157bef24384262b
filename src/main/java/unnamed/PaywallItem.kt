package unnamed

/**
 * Written from its implementer (`SolidPaymentV1`): a marker, no member of it is used there.
 */
interface PaywallItem
