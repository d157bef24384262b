package unnamed

/**
 * Written from its user (PaywallProperties2's gift redirect flow, the loaded form of the config's GiftRedirectFlowModel):
 * a marker, no member of it is read.
 */
interface GiftRedirectFlow
