/*
 * Keeps config entries in two insertion-ordered maps. The local map is filled by load() from the
 * local source, and sync() replaces it wholesale from the remote source. The override map is
 * filled by fetchConfig() only while the feature flag is on. When the flag is enabled, reads
 * consult overrides before local entries. Each source result is parsed inside mapCatching, so a
 * parse exception becomes a failed Result and leaves the maps untouched.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfigRepository6(
    val remoteSource: RemoteConfigSource,
    val localSource: LocalConfigSource,
    val parser: ConfigParser,
    val scope: JsonCodec,
    val featureFlags: FeatureFlags
) : ConfigSource {
    val localConfigs = LinkedHashMap<String, ConfigEntry>()
    val overrideConfigs = LinkedHashMap<String, ConfigEntry>()

    override suspend fun load() = withContext(Dispatchers.IO) {
        val localConfig = localSource.load()
        val parsedConfig = localConfig.mapCatching { config ->
            parser.parseConfig(config)
        }
        parsedConfig.map { configs ->
            configs.forEach { config ->
                localConfigs[config.key] = config
            }
        }
    }

    override fun getConfig(key: String): Result<ConfigEntry> {
        val config = if (featureFlags.enabled) {
            // With the flag on, an override entry hides any local entry with the same key.
            overrideConfigs[key] ?: localConfigs[key]
        } else localConfigs[key]
        return config?.let { Result.success(it) } ?: Result.failure(IllegalStateException("Config not found"))
    }

    override suspend fun fetchConfig(key: String) = withContext(Dispatchers.IO) {
        val config = remoteSource.fetchConfig(key)
        val parsedConfig = config.mapCatching { remoteConfig ->
            parser.parseConfig(remoteConfig)
        }
        if (featureFlags.enabled) {
            parsedConfig.onSuccess { configs -> configs.forEach { overrideConfigs[it.key] = it } }
        }
        return@withContext parsedConfig
    }

    override fun getConfigs(): List<ConfigEntry> = if (featureFlags.enabled) {
        // Concatenation keeps both entries when a key exists in both maps, so the list can hold
        // duplicate keys.
        localConfigs.values + overrideConfigs.values
    } else {
        localConfigs.values.toList()
    }

    suspend fun sync() = withContext(Dispatchers.IO) {
        val config = remoteSource.sync()
        val parsedConfig = config.mapCatching {
            parser.parseConfig(it)
        }
        // Clearing happens only after a successful parse, so a failed sync keeps the previous
        // local entries.
        parsedConfig.onSuccess { configs ->
            localConfigs.clear()
            configs.forEach { localConfigs[it.key] = it }
        }
    }
}
