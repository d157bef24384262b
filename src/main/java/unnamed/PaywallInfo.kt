/*
 * A serializable paywall description in which the configuration id and product id fields map to
 * snake_case JSON keys.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaywallInfo(
    val slug: String?,
    @SerialName("configuration_id") val configurationId: String?,
    @SerialName("product_ids") val productIds: List<String>,
)
