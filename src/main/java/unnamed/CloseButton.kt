package unnamed

/**
 * Written from its user (PaywallProperties2's close button, the loaded form of the config's CloseButtonModel): a marker,
 * no member of it is read.
 */
interface CloseButton
