/*
 * Serves config entries from two in-memory maps, main configs and overrides, and prefers overrides
 * only when settings enable them. The suspend fetch and refresh methods pass this repository to
 * task objects that run on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfigRepository(
    val remoteSource: RemoteConfigSource,
    val localSource: LocalConfigSource,
    val gsonParser: ConfigParser,
    val authHandler: JsonCodec,
    val settings: ConfigSettings,
) : ConfigSource {

    // In-memory caches of configs and of their overrides, keyed by config key
    val configsByKey = LinkedHashMap<String, ConfigEntry>()
    /**
     * LinkedHashMap keeps insertion order, so getAllConfigs lists entries in the order they were
     * stored.
     */
    val overridesByKey = LinkedHashMap<String, ConfigEntry>()

    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchConfigs(): Result<String> =
        withContext(Dispatchers.IO, RepositoryTask(this, null, 5) as suspend CoroutineScope.() -> Result<String>)

    /**
     * Get a specific configuration parameter
     */
    override fun getConfig(key: String): Result<ConfigEntry> {
        // With overrides enabled, an override wins over a main config with the same key; when
        // disabled, overrides are ignored even if filled.
        val config = if (settings.overridesEnabled) {
            // Check overrides first
            overridesByKey[key] ?: configsByKey[key]
        } else {
            configsByKey[key]
        }

        return if (config != null) {
            Result.success(config)
        } else {
            // A missing key gives a failed Result rather than null or a thrown exception.
            Result.failure(IllegalStateException("Config not found"))
        }
    }

    /**
     * Get all configuration parameters
     */
    override fun getAllConfigs(): List<ConfigEntry> {
        // Plain concatenation, configs first and then overrides, so a key present in both maps
        // appears twice.
        return if (settings.overridesEnabled) {
            // Merge configs and overrides
            configsByKey.values + overridesByKey.values
        } else {
            // Copies the values into a new list instead of returning the live map view.
            configsByKey.values.toList()
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun refreshConfigs(): Result<String> =
        withContext(Dispatchers.IO, IndexedTask(21, null, this) as suspend CoroutineScope.() -> Result<String>)

    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchConfig(defaultKey: String): Result<String> =
        withContext(
            Dispatchers.IO,
            KeyedRepositoryTask(defaultKey, this, null, 4) as suspend CoroutineScope.() -> Result<String>
        )
}
