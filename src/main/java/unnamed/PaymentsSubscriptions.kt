/*
 * Serializable payments destination that carries a single link string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PaymentsSubscriptions(
    val link: String
) : PaymentsDestination
