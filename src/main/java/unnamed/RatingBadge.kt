package unnamed

/**
 * Written from its users (PaywallProperties: the rating badge): a marker, no member of it is read there.
 */
interface RatingBadge
