/*
 * Serializable pair of string key and value that serves as a RemoteConfigEntry.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RemoteConfigValue(
    val configKey: String,
    val configValue: String
) : RemoteConfigEntry
