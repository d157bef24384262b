/*
 * Carries five required strings as a kotlinx.serialization request body.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class GrantFreeForUkraineRequest(
  val country : String,
  val timeLocation: String,
  val currentTime: String,
  val currentIp: String,
  val locale: String
)
