package unnamed

/**
 * Written from its users (CheetahSubsV1ConfigModel: its slider): a marker, no member of it is read there.
 */
interface ConfigFieldKey
