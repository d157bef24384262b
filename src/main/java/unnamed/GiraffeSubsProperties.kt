package unnamed

/**
 * Written from its implementers (GiraffeSubsV1Config's properties): no caller reads a member of it.
 */
interface GiraffeSubsProperties
