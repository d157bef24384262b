/*
 * Serializable config holding one required string field, show.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ReviewConfigModel(
  val show: String
)
