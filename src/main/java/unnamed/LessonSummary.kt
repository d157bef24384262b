/*
 * A serializable title paired with a list of point strings.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class LessonSummary(
    val title: String,
    val points: List<String>
)
