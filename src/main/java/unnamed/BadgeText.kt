package unnamed

/**
 * Written from its implementers (the paywall configurations' fields: Badge, DownloadsBadge, ExitPopUp, OfferContent, ...; a badge's or a title's text): no caller reads a member of it.
 */
interface BadgeText
