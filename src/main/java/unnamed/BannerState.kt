package unnamed

/**
 * Written from its caller (`BannerSpecialBundleViewed.state`): the special-bundle banner's content; no member is read.
 */
class BannerState
