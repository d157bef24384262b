/*
 * Serializable route message holding an event string and page data, with value-based equality over
 * both fields.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class SwitchPage(val event: String, val data: PageData): RouteSerializable {


  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SwitchPage) return false

    if (event != other.event) return false
    if (data != other.data) return false

    return true
  }

  override fun hashCode(): Int {
    var result = event.hashCode()
    // The usual 31-multiplier combine: swapping event and data generally changes the hash.
    result = 31 * result + data.hashCode()
    return result
  }

  override fun toString(): String {
    return "SwitchPage(event=$event, data=$data)"
  }
}
