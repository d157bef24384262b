/*
 * Serializable lesson renderer whose only payload is a ChangeLevelInput.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ChangeLevelBottomSheet(
    val input: ChangeLevelInput
) : LessonRenderer
