package unnamed

/**
 * Written from its users (FlamingoSubsV1ConfigVm: the rating badge): a marker, no member of it is read there.
 */
interface RatingBadgeVm
