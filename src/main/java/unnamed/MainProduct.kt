package unnamed

/**
 * Written from its users (CheetahSubsV1ConfigVm: the main product): a marker, no member of it is read there.
 */
interface MainProduct
