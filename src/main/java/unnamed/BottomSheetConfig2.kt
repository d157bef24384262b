package unnamed

/**
 * Written from its users (CheetahSubsV1ConfigModel, GiraffeSubsV1ConfigModel: the bottom sheet): a marker, no member of it is read there.
 */
interface BottomSheetConfig2
