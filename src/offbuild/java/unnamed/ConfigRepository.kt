/*
 * Serves experiment configs from two in-memory maps, one of fetched configs and one of local
 * configs. The local map is consulted only when local overrides are turned on. Refresh, fetch and
 * reload each run a task object on the IO dispatcher, while lookup and listing read the maps
 * directly without suspending.
 */
package unnamed

import java.util.LinkedHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfigRepository(
    val service: ConfigService,
    val storage: ConfigStorage,
    val mapper: GiraffeConfigMapper,
    val environment: ConfigEnvironment,
    val flags: ConfigFlags,
) : ConfigProvider {
    /**
     * Insertion-ordered, so getConfigs lists configs in the order they were added.
     */
    val configs: LinkedHashMap<String, GiraffeSubsV1Config> = LinkedHashMap<String, GiraffeSubsV1Config>()
    val localConfigs: LinkedHashMap<String, GiraffeSubsV1Config> = LinkedHashMap<String, GiraffeSubsV1Config>()

    override suspend fun refresh(): Result<Unit> {
        return withContext(Dispatchers.IO, RepositoryTaskLambda(this, null, 7))
    }

    override fun getConfig(id: String): Result<ExperimentConfig> {
        // With overrides on, a local config with the same id wins over a fetched one; with them
        // off, local configs are never returned.
        val config = if (flags.useLocalOverrides) {
            localConfigs[id] ?: configs[id]
        } else {
            configs[id]
        }
        // An unknown id comes back as a failed Result holding an IllegalStateException, not as a
        // thrown exception.
        return if (config != null) Result.success(config)
        else Result.failure(IllegalStateException("Config not found"))
    }

    override suspend fun fetchConfig(id: String): Result<ExperimentConfig> {
        return withContext(Dispatchers.IO, KeyedTaskLambda(id, this, null, 12))
    }

    override fun getConfigs(): List<ExperimentConfig> {
        if (flags.useLocalOverrides) {
            // The two maps are concatenated without removing duplicates, so an id present in both
            // maps appears twice.
            return configs.values + localConfigs.values
        }
        else {
            return configs.values.toList()
        }
    }

    suspend fun reload(): Result<Unit> {
        return withContext(Dispatchers.IO, IndexedTaskLambda(21, null, this))
    }
}
