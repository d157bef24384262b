/*
 * Serializable intro lesson settings in which every field has a default, so absent keys decode to
 * null or an empty list.
 */
package unnamed

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class IntroLessonConfigModel(
    val value: String? = null,
    val analytics: SplitAnalyticsConfig? = null,
    val langLevel: String? = null,
    val aspect: String? = null,
    val goal: String? = null,
    val imageUrl: String? = null,
    val lessons: List<@Contextual Any> = emptyList(),
)
