/*
 * Fixed timeout settings: a 45-second initial timeout, a 5-second extension and a 5-second idle
 * timeout. Equality, hashing and the string form combine these durations with the shared
 * TimeSources.defaultTimeSource.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class TimeoutOptions {

  /**
   * The values are set in the class body, not taken as constructor arguments, so every instance
   * carries the same three durations.
   */
  val initialTimeout: Duration = 45.toDuration(DurationUnit.SECONDS)
  val additionalTime: Duration = 5.toDuration(DurationUnit.SECONDS)
  val idleTimeout: Duration = 5.toDuration(DurationUnit.SECONDS)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TimeoutOptions) return false

    if (initialTimeout != other.initialTimeout) return false
    if (additionalTime != other.additionalTime) return false
    if (idleTimeout != other.idleTimeout) return false
    if (TimeSources.defaultTimeSource != TimeSources.defaultTimeSource) return false

    return true
  }

  override fun hashCode(): Int {
    var result = initialTimeout.hashCode()
    result = 31 * result + additionalTime.hashCode()
    result = 31 * result + idleTimeout.hashCode()
    // The time source is hashed after the three durations, so its hash is mixed in last.
    result = 31 * result + TimeSources.defaultTimeSource.hashCode()
    return result
  }

  override fun toString(): String {
    return "TimeoutOptions(initialTimeout=$initialTimeout" +
            ", additionalTime=$additionalTime" +
            ", idleTimeout=$idleTimeout" +
            ", timeSource=${TimeSources.defaultTimeSource})"
  }


}
