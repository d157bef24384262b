package unnamed

/** What the splash screen tells AppLaunchViewModel. */
sealed interface AppLaunchIntent

/** The interface language changed during the launch, from one language code to another. */
data class LanguageChangedIntent(val from: String, val to: String) : AppLaunchIntent

/** The splash screen is showing (sent on each resume); analytics records it as a non-in-app screen. */
object NonInAppScreenIntent : AppLaunchIntent
