package unnamed

import kotlinx.serialization.Serializable

/**
 * Empty companion object lets extension functions be declared on LearningCourseInput itself.
 */
@Serializable
data class LearningCourseInput(
    val source: OnboardingSource,
) {
    companion object
}
