package unnamed

/**
 * An onboarding screen as [OnboardingAnalyticsTracker] reports it: its step's name, and for typed
 * screens and steps the content whose type goes out as screen_type.
 */
sealed interface OnboardingScreen {
    val stepName: String
}

/** The content of a typed screen or step; its type names it in analytics. */
interface OnboardingScreenContent {
    val type: String
}

data class TypedScreen(override val stepName: String, val content: OnboardingScreenContent) : OnboardingScreen

data class TypedStep(override val stepName: String, val content: OnboardingScreenContent) : OnboardingScreen

data class UntypedScreen(override val stepName: String) : OnboardingScreen

data class UntypedStep(override val stepName: String) : OnboardingScreen

/** Where the self-promise button's interaction stands. */
sealed interface SelfPromiseState

object SelfPromiseIdle : SelfPromiseState

object SelfPromiseStarted : SelfPromiseState

object SelfPromiseFailed : SelfPromiseState

object SelfPromiseSucceeded : SelfPromiseState

/** A flag as the analytics params write it. */
fun yesNoValue(value: Boolean): String = if (value) "yes" else "no"
