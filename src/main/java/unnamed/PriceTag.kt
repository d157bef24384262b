package unnamed

/**
 * Written from its implementer (`Discount`): a marker, no member of it is used.
 */
interface PriceTag
