/*
 * Serializable pairing of a naming mode with the course language it targets.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NameInput(
    val mode: NameMode,
    val targetLanguage: CourseId,
)
