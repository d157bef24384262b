/*
 * Serializable remote-config entry carrying only a screen slug.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PaymentConfigs(
    val screenSlug: String
) : RemoteConfigEntry {
    companion object
}
