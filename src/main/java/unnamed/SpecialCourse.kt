/*
 * Serializable list of course ids that defaults to empty when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SpecialCourse(
    val courseIds: List<String> = emptyList()
)
