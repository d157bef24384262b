package unnamed

/** What the e-mail sign-in form posts to AuthViewModel2. */
sealed interface AuthEvent2 {
    data object Dismiss : AuthEvent2
    data object Retry : AuthEvent2
    data class EmailChanged(val value: String) : AuthEvent2
    data class PasswordChanged(val value: String) : AuthEvent2
    data object TogglePassword : AuthEvent2
    /** Switches between signing in and signing up. */
    data object Continue : AuthEvent2
    data object ClearError : AuthEvent2
    data object Submit : AuthEvent2
    data object GoogleClicked : AuthEvent2
    /** The Google ID token that the sign-in with Google gave. */
    data class SocialToken(val value: String) : AuthEvent2
    data object GoogleCanceled : AuthEvent2
    data object Reset : AuthEvent2
    data object ClearAll : AuthEvent2
    data object Next : AuthEvent2
    data object ClearFields : AuthEvent2
    data object OpenNonInApp : AuthEvent2
}

/** AuthViewModel2's one-off effects: where to go next, and when to show an error or start Google. */
data class Navigate(val target: AuthDestination)

sealed interface AuthDestination
/** Signed in to an existing account. */
data object SignInDone : AuthDestination
/** A new account was made. */
data object SignUpDone : AuthDestination
/** Signed in with Google. */
data object Retry : AuthDestination

/** Shows the general error. */
data object DelayError
/** Starts the sign-in with Google. */
data object DelayBrief

/** Opens the e-mail form again with the address. */
data class ShowEmail(val email: String)

/** Closes the e-mail form. */
data object CloseEmail

/** The sign-in screen's router takes a route ... */
suspend fun EventChannel.navigate(route: Any?) = send(route)

/** ... and closes the form. */
suspend fun EventChannel.close() = send(CloseEmail)

data object RetryEvent : AnalyticsEvent("general", "gen_retried_email_authorization", emptyMap())

data object UserCollisionEvent : AnalyticsEvent("general", "gen_email_user_collision", emptyMap())
