package unnamed

/**
 * Written from its implementers (CheetahSubsV1Config's properties): no caller reads a member of it.
 */
interface CheetahSubsProperties
