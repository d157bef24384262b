/*
 * Serializable pair of strings, itemBackground and itemTextColor, with hand-written toString,
 * equals and hashCode over both fields so instances behave as values.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class TimerModel(
    val itemBackground: String,
    val itemTextColor: String
) {

    override fun toString(): String {
        return "TimerModel(itemBackground=${itemBackground}, itemTextColor=${itemTextColor})"
    }

    override fun hashCode(): Int {
        val result = itemBackground.hashCode()
        // Computes 31 times the itemBackground hash plus the itemTextColor hash, the same two
        // fields that equals compares.
        return result * 31 + itemTextColor.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimerModel) return false
        if (itemBackground != other.itemBackground) return false
        if (itemTextColor != other.itemTextColor) return false
        return true
    }
}
