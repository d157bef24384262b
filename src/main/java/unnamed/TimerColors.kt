/*
 * Holds two color strings and gives value semantics by hand: two instances are equal exactly when
 * both strings match.
 */
package unnamed

class TimerColors(
  val itemBackgroundColor: String,
  val itemTextColor: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TimerColors) return false

    if (itemBackgroundColor != other.itemBackgroundColor) return false
    if (itemTextColor != other.itemTextColor) return false

    return true
  }

  override fun hashCode(): Int {
    var result = itemBackgroundColor.hashCode()
    // Both fields are folded in with the 31 multiplier, so instances that are equal by equals also
    // hash equally.
    result = 31 * result + itemTextColor.hashCode()
    return result
  }

  override fun toString(): String {
    return "Timer(itemBackgroundColor=$itemBackgroundColor, itemTextColor=$itemTextColor)"
  }
}
