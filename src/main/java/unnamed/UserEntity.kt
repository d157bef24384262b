/*
 * Immutable user record: id, onboarding flag, the current and onboarding choices of languages and
 * course, level and points.
 */
package unnamed

data class UserEntity(
    val id: Long,
    val onboardingPassed: Boolean,
    val targetLanguage: String,
    val nativeLanguage: String,
    val onbTargetLanguage: String,
    val onbNativeLanguage: String,
    val level: String,
    val courseId: String,
    val onbCourseId: String,
    val points: Int,
)
