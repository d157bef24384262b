package unnamed

/**
 * Written from its implementers (SpecialBundle3): the paywall screen, its configuration and the placement a special bundle is sold from.
 */
interface BundleInfo {
    val screenSlug: String
    val configurationId: String
    val placement: String
}
