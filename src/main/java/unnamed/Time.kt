/*
 * Serializable input variant that wraps a single TimeInput2 value.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Time(val input: TimeInput2) : InputVariant
