package unnamed

/**
 * Written from its users (GiraffeSubsV1ConfigModel: each plan): a marker, no member of it is read there.
 */
interface PlanConfig
