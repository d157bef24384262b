package unnamed

/**
 * Written from its users (PaywallProperties: its main product): a marker, no member of it is read there.
 */
interface PaywallProduct
