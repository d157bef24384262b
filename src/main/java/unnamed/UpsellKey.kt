package unnamed

/** A deep link to an upsell screen. */
interface UpsellKey
