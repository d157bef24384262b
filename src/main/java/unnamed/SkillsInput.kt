/*
 * Serializable input that carries only the skills mode.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SkillsInput(
    val mode: SkillsMode,
)
