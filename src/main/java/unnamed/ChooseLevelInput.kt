/*
 * Serializable input carrying a level-choosing mode plus target and native course identifiers.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ChooseLevelInput(val mode: ChooseLevelMode, val targetLanguage: CourseId, val nativeLanguage: CourseId)
