package unnamed

import kotlinx.serialization.Serializable

/** Where the launch sends the user. */
sealed interface LaunchDestination

/** The main screen, opening [deepLink] first. */
data class MainDestination(val deepLink: LaunchTarget) : LaunchDestination

/**
 * Which onboarding the user gets. Serializable as the onboarding source that carries it (the routes
 * hold the source).
 */
@Serializable
sealed interface OnboardingType

@Serializable
object DefaultOnboarding : OnboardingType

/** The onboarding of an ad campaign; a launch by [deepLink] gets it too. */
@Serializable
object CampaignOnboarding : OnboardingType {
    const val deepLink = "exampleapp://campaign_app_launch"
}

/** The onboarding that goes on from the web onboarding. */
@Serializable
object Web2AppOnboarding : OnboardingType

/**
 * The onboarding screen: its [type], the web onboarding's profile to carry in, whether the user is
 * signed in, and whether the kept onboarding progress ends at its final step.
 */
data class OnboardingDestination(
    val type: OnboardingType,
    val webProfile: WebProfile?,
    val isSignedIn: Boolean,
    val isLastStepFinal: Boolean,
) : LaunchDestination {
    /** Without a web profile, for a user not signed in. */
    constructor(type: OnboardingType, isLastStepFinal: Boolean) : this(type, null, false, isLastStepFinal)
}

/** The screen goes to [destination]. */
data class NavigateEffect(val destination: LaunchDestination) : SplashEvent

/** The screen switches the interface to [language]. */
data class LanguageEffect(val language: AppLanguage) : SplashEvent

/** An interface language, by its code. */
data class AppLanguage(val code: String) {
    companion object {
        fun fromCode(code: String): AppLanguage = AppLanguage(code)
    }
}
