/*
 * Serializable record of session ids, index and start time in microseconds.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SessionDetails(
  val sessionId: String,
  val firstSessionId: String,
  val sessionIndex: Int,
  val sessionStartTimestampUs: Long,
)
