package unnamed

/**
 * Written from its implementers (Downsell): a marker, they use no member of it.
 */
interface OfferVariant
