package unnamed

/**
 * Written from its users (FlamingoSubsV1ConfigVm: the points): a marker, no member of it is read there.
 */
interface ConfiguratorTipVm
