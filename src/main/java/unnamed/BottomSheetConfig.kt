package unnamed

/**
 * Written from its users (FlamingoSubsV1ConfigModel, PaymentV2: the bottom sheet): a marker, no member of it is read there.
 */
interface BottomSheetConfig
