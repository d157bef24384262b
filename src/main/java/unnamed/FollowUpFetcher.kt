package unnamed

import kotlinx.serialization.json.Json

/** Reads a follow-up's config from the remote config value of its feature. */
class FollowUpFetcher(private val remoteConfig: RemoteConfig) {
    private val json = Json { ignoreUnknownKeys = true }

    fun fetchConfig(feature: FollowUpFeature, placement: String): Result<FollowUpConfig> = runCatching {
        val value = remoteConfig.values.value[feature.featureKey] ?: error("No follow-up config for ${feature.featureKey} at $placement")
        json.decodeFromString(FollowUpConfig.serializer(), value)
    }
}
