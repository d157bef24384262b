/*
 * Serializable input that pairs a mode with a target language.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class GoalsInput(
    val mode: ConfigCompanion,
    val targetLanguage: PlanTarget
)
