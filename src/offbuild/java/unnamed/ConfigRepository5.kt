/*
 * Serves configuration entries from two in-memory maps keyed by config id, one for local and one
 * for remote entries, and FeatureFlags.enabled decides whether the remote map is consulted. Each
 * suspend operation runs its block on the IO scheduler and returns the value carried by the
 * resulting Outcome.
 */
package unnamed

import java.util.LinkedHashMap

class ConfigRepository5(
    @JvmField val localSource: LocalConfigSource,
    @JvmField val remoteSource: RemoteConfigSource,
    @JvmField val configMapper: ConfigMapper,
    @JvmField val settings: ConfigSettings,
    @JvmField val flags: FeatureFlags
) : ConfigRepository {
    @JvmField
    val localConfigs = LinkedHashMap<String, ConfigEntry>()

    @JvmField
    val remoteConfigs = LinkedHashMap<String, ConfigEntry>()

    override suspend fun refresh(): Any? {
        return (KtSupport.withContext(IoScheduler.INSTANCE, RepositoryBlock(this, null, 6)) as Outcome).value
    }

    /**
     * With the flag on, a remote entry shadows a local one with the same id. A miss returns an
     * OutcomeFailure object instead of throwing, so callers must check the returned type.
     */
    override fun getConfig(configId: String): Any {
        // Check remote first if enabled
        val config = if (flags.enabled) {
            remoteConfigs[configId] ?: localConfigs[configId]
        } else {
            localConfigs[configId]
        }

        return config ?: OutcomeFailure(IllegalStateException("Config not found"))
    }

    override suspend fun fetchConfig(configId: String): Any? {
        return (KtSupport.withContext(IoScheduler.INSTANCE, KeyedBlock(configId, this, null, 11)) as Outcome).value
    }

    /**
     * With the flag on, an id present in both maps appears twice, with local entries first.
     */
    override fun getAllConfigs(): List<*> {
        return if (flags.enabled) {
            localConfigs.values + remoteConfigs.values
        } else {
            localConfigs.values.toList()
        }
    }

    suspend fun syncConfigs(): Any? {
        return (KtSupport.withContext(IoScheduler.INSTANCE, SyncBlock(16, null, this)) as Outcome).value
    }
}
