package unnamed

import kotlinx.coroutines.CoroutineScope

/** The Google sign-in step's state: it holds nothing of its own; the step's effects drive it. */
object SocialAuthState

/** What the Google sign-in step posts to [SocialAuthViewModel]. */
sealed interface SocialAuthAction

object CloseClicked : SocialAuthAction

object SecondaryActionClicked : SocialAuthAction

object ContinueWithoutSignIn : SocialAuthAction

object GoogleSignInClicked : SocialAuthAction, CourseSwitchAction

/** Google sign-in ended without a token; a [SignInCancelledException] when the user cancelled. */
data class GoogleSignInFailed(val error: Throwable) : SocialAuthAction

/** Google sign-in gave the account's id token. */
data class GoogleTokenReceived(val token: String) : SocialAuthAction

object SessionCheckRequested : SocialAuthAction

/** The user left Google sign-in without choosing an account. */
class SignInCancelledException : Exception("Google sign-in cancelled")

/** The step's own events (the view model's [BaseViewModel.events]): the screen acts on each. */
object SecondaryActionEvent

object LaunchGoogleSignInEvent

/** What the step posts to the app's [EventChannel] for the onboarding that hosts it. */
object AuthCompletedEffect

object AuthFailedEffect

data class LoadingEffect(val loading: Boolean)

/** Sign-in analytics events that go out with their params as one event. */
object AuthAnalyticsEvent {
    /** The user went on without signing in. */
    val SignInSkipped = object : AnalyticsEvent("general", "gen_skipped_authorization", mapOf("place" to "onboarding")) {}
}

/**
 * The block a view model launches in its scope when it is built, chosen by [kind]. Kind 26
 * ([SocialAuthViewModel]): the sign-in step checks at start whether a signed-in session is kept,
 * and completes at once if so.
 */
class SharedLaunchBlock(
    val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    val owner: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            26 -> (owner as SocialAuthViewModel).handleEvent(SessionCheckRequested)
            else -> throw IllegalStateException("no launch block of kind $kind")
        }
    }
}
