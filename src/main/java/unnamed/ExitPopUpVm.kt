package unnamed

/**
 * Written from its users (FlamingoSubsV1ConfigVm: the exit pop-up): a marker, no member of it is read there.
 */
interface ExitPopUpVm
