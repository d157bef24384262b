/*
 * Serializable LessonRenderer carrying only a link string, with data-class equality on it.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SettingsPaymentsSubscriptions(
    val link: String
) : LessonRenderer
