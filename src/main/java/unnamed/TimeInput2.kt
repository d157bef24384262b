/*
 * Serializable holder of a TimeInputMode whose string form reads TimeInput(mode=...).
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TimeInput2(
    val mode: TimeInputMode,
) {
    override fun toString(): String = "TimeInput(mode=$mode)"
}
