package unnamed

/**
 * Written from its implementers (GiraffeSubsV1Config) and ConfigRepository, which hands them out by id: a remote
 * experiment's configuration, fetched or local, and the paywall it belongs to.
 */
interface ExperimentConfig {
    val id: String
    val title: String
    val isLocal: Boolean
    /** Null for a local config that belongs to no paywall (FreeForUkraineConfig2). */
    val parentSlug: String?
}
