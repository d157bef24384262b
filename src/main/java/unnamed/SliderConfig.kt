package unnamed

/**
 * Written from its users (CheetahSubsV1ConfigVm: the slider): a marker, no member of it is read there.
 */
interface SliderConfig
