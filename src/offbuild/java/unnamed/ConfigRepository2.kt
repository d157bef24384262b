/*
 * Holds config entries by name in memory, with a separate map of override entries, and fills both
 * from the cache, a remote source and a local source on the IO dispatcher. refresh first loads the
 * cache, then loads overrides if the settings enable them, then replaces the entries with the
 * remote list and writes that list to the cache, but only when it is non-empty. Lookups by name
 * return an override first when overrides are enabled. Errors come back as Result failures rather
 * than thrown exceptions.
 */
package unnamed

import java.util.LinkedHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfigRepository(
    val remoteSource: RemoteConfigSource,
    val localSource: LocalConfigSource,
    val cache: ConfigCache,
    val scheduler: JsonCodec,
    val settings: SettingsStore
) : ConfigSource {

    /**
     * LinkedHashMap keeps insertion order, so getAllConfigs lists entries in load order.
     */
    val configs: MutableMap<String, ConfigEntry> = LinkedHashMap()
    val overrideConfigs: MutableMap<String, ConfigEntry> = LinkedHashMap()

    override suspend fun refresh(): Result<Unit> =
        withContext(Dispatchers.IO) {
            refreshConfigs()
        }

    private fun refreshConfigs() = runCatching {
        val cachedEntries = cache.parse()
        configs.clear()
        configs.putAll(cachedEntries)

        val overrides = loadOverrides()
        // With overrides disabled, loadOverrides returns an empty map, so this clears any
        // overrides loaded earlier.
        overrideConfigs.clear()
        overrideConfigs.putAll(overrides)

        // If this throws, runCatching returns a failure, but configs already holds the cached
        // entries and the overrides are already replaced.
        val remote = remoteSource.fetchConfigs()
        // An empty remote list leaves the cached entries in place instead of clearing them.
        if (remote.isNotEmpty()) {
            cache.put(remote)
            configs.clear()
            configs.putAll(remote.associateBy { it.name })
        }
    }

    override fun getConfig(name: String): Result<ConfigEntry> = runCatching {
        // overrideValue is null whenever overrides are disabled, so the lookup falls through to
        // the regular entry.
        val value = (overrideValue(name) ?: localValue(name))
        if (value != null) {
            value
        } else {
            throw IllegalStateException("Config not found")
        }
    }

    override suspend fun fetchConfig(name: String): Result<ConfigEntry> =
        withContext(Dispatchers.IO) {
            // Goes straight to the cache and ignores both in-memory maps; a null entry becomes a
            // failure.
            cache.fetch(name).mapCatching { config ->
                config ?: throw IllegalStateException("Config not found")
            }
        }

    override fun getAllConfigs(): List<ConfigEntry> {
        return applyOverrides()
    }

    suspend fun clearCaches() = withContext(Dispatchers.IO) {
        runCatching {
            cache.drop()
            configs.clear()
            overrideConfigs.clear()
        }
    }

    private fun loadOverrides(): Map<String, ConfigEntry> {
        if (!settings.overridesEnabled) return emptyMap()
        val manifest = localSource.fetch()
        return manifest.orEmpty().associateBy { it.name }
    }

    // With overrides enabled, override entries follow the regular ones.
    private fun applyOverrides(): List<ConfigEntry> {
        if (!settings.overridesEnabled) return configs.values.toList()
        // Entries are not merged by name, so a name found in both maps appears twice.
        return configs.values + overrideConfigs.values
    }

    private fun overrideValue(name: String): ConfigEntry? =
        overrideConfigs[name].takeIf { settings.overridesEnabled }

    private fun localValue(name: String): ConfigEntry? =
        configs[name]
}
