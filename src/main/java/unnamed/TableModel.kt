package unnamed

/**
 * Written from its users (GiraffeSubsV1ConfigModel: the comparison table): a marker, no member of it is read there.
 */
interface TableModel
