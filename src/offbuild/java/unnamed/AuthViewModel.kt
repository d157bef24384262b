/*
 * Drives an email and Google sign-in popup as a state machine: handle passes each event to
 * onEvent, which updates AuthState through set and sends one-off effects through emit.
 * ProductSelected opens the popup and stores the product. Continue validates the email and signs
 * up with a generated password. GoogleClick asks the UI for a token, which comes back as a
 * GoogleToken event. Both sign-in paths need a stored product, and their success effects carry it.
 */
package unnamed

import java.security.SecureRandom
import kotlin.random.asKotlinRandom

class AuthViewModel(
    scope: CoroutineScope3,
    private val tracker: AnalyticsLogger2,
    private val validator: QueryValidator,
    private val authService: AuthService,
    private val generator: PasswordGenerator,
    private val googleSignIn: EmailValidator,
    private val eventLogger: RevenueTracker,
) : ChannelEmitter<AuthState, AuthEvent, AuthEffect>(
    AuthState(),
    scope,
) {
    override suspend fun handle(event: AuthEvent): Unit = onEvent(event)

    private suspend fun onEvent(event: AuthEvent) {
        when (event) {
            is AuthEvent.EmailChanged -> set { copy(email = event.email, error = AuthError.None) }

            AuthEvent.GoogleClick -> {
                eventLogger.trackEmailPopupClicked("google_auth")
                set { copy(isLoading = true) }
                // The UI runs the Google flow itself and returns its result as a GoogleToken
                // event.
                emit(AuthEffect.GoogleAuthRequested)
            }

            AuthEvent.Continue -> {
                val email = state.value.email
                eventLogger.trackEmailPopupClicked("continue")
                // An invalid email only sets the error and returns, so loading never starts and no
                // sign-up call is made.
                if (!validator(email)) {
                    set { copy(error = AuthError.InvalidFormat) }; return
                }
                set { copy(isLoading = true) }
                emailSignUp(email)
            }

            // Only loading is cleared, so the email, error and product stay as they are.
            AuthEvent.Retry -> set { copy(isLoading = false) }
            AuthEvent.Dismiss -> {
                set { copy(isLoading = false) }
                emit(AuthEffect.Close)
            }

            AuthEvent.Reset -> {
                eventLogger.trackers.track(EmailPopupClosed)
                resetState()
            }

            is AuthEvent.GoogleToken -> googleSignIn(event.idToken)
            is AuthEvent.ProductSelected -> completeSignIn(event.product)

        }
    }

    private suspend fun emailSignUp(email: String) {
        val product = state.value.productId
        // Without a product stored by ProductSelected, no success effect can be built, so the
        // popup is closed and reset instead.
        if (product == null) {
            emit(AuthEffect.Close)
            resetState()
            return
        }

        val password = generatePassword(generator)
        when (val result = authService.signUp(email, password)) {
            SignUpResult.Success -> {
                // A confirmSignIn failure is only reported, and the flow still continues to
                // success.
                authService.confirmSignIn(rememberMe = true).onFailure { failure ->
                    tracker.reportAuthFailure("email", failure)
                }
                set { copy(isLoading = false) }
                resetState()
                // product was read before the reset, so the effect still carries it after the
                // state is cleared.
                emit(AuthEffect.SuccessfulEmailSignIn(product))
            }

            // AlreadyUsed keeps the popup open with an error so the user can try another email,
            // while InvalidFormat and Failed close it.
            SignUpResult.AlreadyUsed -> set { copy(error = AuthError.AlreadyUsed, isLoading = false) }
            SignUpResult.InvalidFormat -> {
                set { copy(isLoading = false) }
                reportSignUpFailure(result)
                emit(AuthEffect.Close)
            }

            SignUpResult.Failed -> {
                set { copy(isLoading = false) }
                reportSignUpFailure(result)
                emit(AuthEffect.Close)
            }
        }
    }

    // One character from each class, filled up to six characters, then shuffled.
    private fun generatePassword(generator: PasswordGenerator): String {
        val random = SecureRandom().asKotlinRandom()
        val upper = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        val lower = "abcdefghijklmnopqrstuvwxyz"
        val digits = "0123456789"
        val special = "!@#$%^&*()_+-=[]{}|;:,.<>?"
        val all = lower + upper + digits + special

        val baseChars = listOf(
            lower.random(random),
            upper.random(random),
            digits.random(random),
            special.random(random),
        )

        // With four class characters, 6 - 4 = 2 more are drawn from the combined pool, so the
        // password is always six characters long.
        val rest = List(6 - baseChars.size) { all[random.nextInt(all.length)] }

        // Shuffling moves the four class characters away from fixed leading positions.
        return (baseChars + rest).shuffled(random).joinToString("")
    }

    /**
     * Records a crash-reporter exception, then sends andr_tech_warning to every logger in the hub.
     * Each logger's failure is caught, so the remaining loggers still receive the event.
     */
    private fun reportSignUpFailure(result: SignUpResult) {
        val message = "Email sign-up failed: $result"
        tracker.crashReporter.recordException(RuntimeException(message))
        val description = "Auth failed | method=email_signup | error=$message"
        val params = mapOf(
            "place" to "paywall_auth",
            "cause" to "auth_failure",
            "description" to description,
        ) + ("category" to "tech")
        for (logger in tracker.hub.loggers) {
            try {
                logger.logEvent("andr_tech_warning", params)
            } catch (e: Exception) {
                AppLog.w("Analytics logger ${logger.name} failed")
            }
        }
    }

    private suspend fun googleSignIn(token: String) {
        val product = state.value.productId
        if (product == null) {
            emit(AuthEffect.Close)
            resetState()
            return
        }

        // On success the whole state is reset. On failure only loading is cleared, and the error
        // is reported under "google" before the popup closes.
        googleSignIn.signIn(token).fold(
            onSuccess = {
                resetState()
                emit(AuthEffect.GoogleSignInSuccess(product))
            },
            onFailure = { failure ->
                set { copy(isLoading = false) }
                tracker.reportAuthFailure("google", failure)
                emit(AuthEffect.Close)
            },
        )
    }

    private suspend fun completeSignIn(product: PaywallSubscriptionProduct) {
        eventLogger.trackers.track(EmailPopupShown)
        // This replaces the whole state, so any earlier email, error or loading flag is dropped.
        set { AuthState(isDisplayed = true, productId = product) }
    }

    private suspend fun resetState() {
        set { AuthState() }
    }
}
