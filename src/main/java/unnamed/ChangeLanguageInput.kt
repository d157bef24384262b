/*
 * Serializable input carrying the native language chosen, as a course id.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ChangeLanguageInput(val nativeLanguage: CourseId)
