/*
 * Serializable placement test call parameters; both flags default to false.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PlacementTestCallInput(
    val source: PlacementTestSource,
    val hadEarly: Boolean = false,
    val fromResults: Boolean = false
)
