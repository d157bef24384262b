package unnamed

/**
 * Written from its implementers (Badge's field): no caller reads a member of it.
 */
interface BadgePosition
