package unnamed

/**
 * Written from its caller (`SimplePaywallProduct.pricePerType`, printed and hashed): no member is read.
 */
interface PricePerType
