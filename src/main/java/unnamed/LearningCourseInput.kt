/*
 * Serializable input whose single source field uses a contextually registered serializer.
 */
package unnamed

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class LearningCourseInput(
    @Contextual val source: OnboardingSource,
) {
    companion object
}
