package unnamed

/**
 * Written from its users (PaywallProperties: the bottom sheet): a marker, no member of it is read there.
 */
interface PaywallBottomSheet
