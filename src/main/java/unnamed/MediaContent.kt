package unnamed

/**
 * Written from its users (PromoContent, OfferContent, CamelOtV1ConfigVm: the offer's media): a marker, no member of it is read there.
 */
interface MediaContent
