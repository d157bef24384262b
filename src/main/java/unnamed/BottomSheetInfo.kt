package unnamed

/**
 * Written from its users (CheetahSubsV1ConfigVm, FlamingoSubsV1ConfigVm: the bottom sheet): a marker, no member of it is read there.
 */
interface BottomSheetInfo
