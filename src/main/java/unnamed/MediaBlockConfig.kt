package unnamed

/**
 * Written from its users (PaymentV2: the media): a marker, no member of it is read there.
 */
interface MediaBlockConfig
