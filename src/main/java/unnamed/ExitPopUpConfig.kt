package unnamed

/**
 * Written from its users (FlamingoSubsV1ConfigModel: the exit pop-up): a marker, no member of it is read there.
 */
interface ExitPopUpConfig
