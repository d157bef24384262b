/*
 * Serializable LessonRenderer that carries a single SettingsInput2 as its input.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SettingsGeneralNew(val input: SettingsInput2
) : LessonRenderer
