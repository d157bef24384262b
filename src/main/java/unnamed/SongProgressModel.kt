/*
 * Serializable song progress with a status, a percent and a completion time that defaults to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SongProgressModel(
  val status: String,
  val percent: Int,
  val wasCompletedAt: String? = null,
)
