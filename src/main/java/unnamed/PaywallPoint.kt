package unnamed

/**
 * Written from its users (PaywallProperties: the points under the header): a marker, no member of it is read there.
 */
interface PaywallPoint
