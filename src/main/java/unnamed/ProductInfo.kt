package unnamed

/**
 * Written from its user (PriceLines, a card section holding one product): a marker, no member is read there.
 */
interface ProductInfo
