package unnamed

/**
 * Written from its implementer (`BannerSpecialBundleViewed`, the banner's viewed event): a marker, no member is used.
 */
interface BannerEvent
