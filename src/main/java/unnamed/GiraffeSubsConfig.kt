package unnamed

/**
 * Written from its users (GiraffeSubsV1State's config): no caller reads a member of it.
 */
interface GiraffeSubsConfig
