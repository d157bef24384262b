/*
 * Serializable data class pairing a target CourseId with an input mode that defaults to
 * NativeInputMode.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NativeLanguageInput(val mode: InputMode = NativeInputMode, val targetLanguage: CourseId)
