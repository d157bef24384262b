package unnamed

/**
 * Written from its users (PaymentV2: the placeholder image): a marker, no member of it is read there.
 */
interface PlaceholderImageConfig
