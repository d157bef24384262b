package unnamed

/**
 * Written from its users (CheetahSubsV1ConfigModel: its payment package): a marker, no member of it is read there.
 */
interface SubscriptionPackage
