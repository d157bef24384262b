/*
 * Event state carrying a tracked event and a direction. Equality needs the exact same class, so
 * subclass instances never equal it, and hashCode uses both fields.
 */
package unnamed

class InProgressState(
  val event: TrackedEvent,
  val direction: Int
) : EventState() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || javaClass != other.javaClass) return false
    other as InProgressState
    return direction == other.direction && event == other.event
  }

  override fun hashCode(): Int {
    return direction * 31 + event.hashCode()
  }

  override fun toString(): String {
    return "InProgress(latestEvent=$event, direction=$direction)"
  }
}
