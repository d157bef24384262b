/*
 * Serializable route that carries a possibly null event string and is compared and hashed by that
 * string alone.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class UnknownEvent(
  val event: String?,
) : RouteSerializable {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UnknownEvent) return false

    if (event != other.event) return false

    return true
  }

  override fun hashCode(): Int {
    // Kotlin's hashCode on a null String? returns 0, so a null event hashes without throwing.
    return event.hashCode()
  }

  override fun toString(): String {
    return "Unknown(event=$event)"
  }
}
