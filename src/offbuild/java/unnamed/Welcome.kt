package unnamed

import kotlinx.serialization.Serializable

/**
 * @param source The source of the onboarding.
 */
@Serializable
data class Welcome(val source: OnboardingSource): CourseUpdate
