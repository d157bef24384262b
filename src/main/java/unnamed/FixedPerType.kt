package unnamed

/**
 * The fixed per type that `SimplePaywallProduct` prints as its `perType`. Written from that caller: one value, no
 * member is read.
 */
object FixedPerType
