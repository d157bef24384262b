/*
 * Keeps product configs in two in-memory maps keyed by productId. The local map is filled by
 * loadConfig and refreshAll, and the remote map is filled by the remote source. Loads run on
 * Dispatchers.IO and report failure through Result. getConfig and getAllConfigs read only what
 * earlier loads stored, and they consult the remote map only while
 * featureFlags.isRemoteConfigEnabled is true.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ConfigRepository3(
    private val remoteSource: RemoteConfigSource,
    private val localSource: LocalConfigSource,
    private val networkClient: NetworkClient,
    private val billingClient: JsonCodec,
    private val featureFlags: FeatureFlagProvider
) : ConfigSource {
    private val localConfigs = LinkedHashMap<String, CheetahSubsV1Config>()
    private val remoteConfigs = LinkedHashMap<String, CheetahSubsV1Config>()

    override suspend fun refresh() = withContext(Dispatchers.IO) {
        // refreshAll already returns a Result; getOrThrow rethrows its failure so that this
        // runCatching reports the same exception.
        runCatching { refreshAll().getOrThrow() }
    }

    override fun getConfig(productId: String): Result<CheetahSubsV1Config> {
        val config = if (featureFlags.isRemoteConfigEnabled) {
            // For the same productId a remote entry wins over a local one; with the flag off,
            // stored remote entries are ignored.
            remoteConfigs[productId] ?: localConfigs[productId]
        } else {
            localConfigs[productId]
        }
        return config?.let { Result.success(it) } ?: Result.failure(IllegalStateException("Config not found"))
    }

    override suspend fun loadConfig(screenId: String) = withContext(Dispatchers.IO) {
        runCatching {
            if (featureFlags.isRemoteConfigEnabled) {
                val remoteResult = remoteSource.fetchConfig(screenId)
                // A failed remote fetch is dropped and the local load still runs, and loadConfig
                // returns the local load's result.
                if (remoteResult.isSuccess) {
                    val config = remoteResult.getOrThrow()
                    remoteConfigs[config.productId] = config
                }
            }

            localSource.loadConfig(screenId)
                .getOrThrow()
                .also { localConfigs[it.productId] = it }
        }
    }

    override fun getAllConfigs(): List<CheetahSubsV1Config> {
        return if (featureFlags.isRemoteConfigEnabled) {
            // Joins both maps, so a productId present in both appears twice, with the local entry
            // first.
            localConfigs.values + remoteConfigs.values
        } else {
            localConfigs.values.toList()
        }
    }

    suspend fun refreshAll() = withContext(Dispatchers.IO) {
        runCatching {
            val models = networkClient.fetchConfigs()
            for (model in models) {
                // A decode failure stops the loop, leaving earlier entries stored, and becomes the
                // returned failure.
                model.decode(billingClient).let { config ->
                    localConfigs[config.productId] = config
                }
            }
        }
    }
}
