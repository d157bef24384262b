/*
 * Drives an email-and-password sign-in and sign-up screen, plus a Google social login path,
 * keeping all screen data in one immutable AuthUiState that is replaced through stateFlow. UI
 * events enter through handleEvent, which edits fields, flips the mode or starts submitEmail.
 * submitEmail checks the email with authService and then either shows a captcha, hint or alert, or
 * continues into signIn or signUp. Those methods turn service results into state changes,
 * authTracker calls and one-shot effects such as DelayError or Navigate. isLoading is raised
 * before work starts and lowered on failure paths, and analytics events go through
 * logGeneralEvent, which sends each event to every listener.
 */
package unnamed

import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * The screen starts with empty email and password, every flag off, zero failed attempts, no alert,
 * captcha or hint, and the mode supplied by the caller.
 */
class AuthViewModel2(
    private val place: String,
    mode: AuthMode,
    private val effectSender: EventChannel,
    private val authTracker: AuthTracker,
    private val authService: AuthService,
    private val emailValidator: EmailValidator,
    private val errorReporter: ErrorReporter,
    private val analyticsLogger: AnalyticsLogger
) : BaseViewModel<AuthUiState, AuthEvent2>(
    initialState = AuthUiState(
        canUseYandex = false,
        errors = FieldErrors.NoErrors,
        email = "",
        password = "",
        isLoading = false,
        isPasswordVisible = false,
        failedAttempts = 0,
        isSocialEnabled = false,
        mode = mode,
        alert = AlertError.NoAlert,
        captcha = NoCaptcha,
        hint = NoHint
    )
) {
    /**
     * signIn reads email and password from the current state and never sets isLoading itself,
     * because submitEmail has already set it to true before calling here.
     */
    suspend fun signIn() {
        val current = state.value
        val result = authService.signIn(email = current.email, password = current.password)

        when (result) {
            SignInResult.TooManyAttempts -> {
                stateFlow.update {
                    authTracker.trackSignInFailed("password_too_many_attempts")
                    it.copy(isLoading = false, hint = TooManyAttemptsHint)
                }
                return
            }
            SignInResult.EmailNotFound -> {
                stateFlow.update {
                    authTracker.trackSignInFailed("email_not_founded")
                    it.copy(isLoading = false, captcha = NotFoundCaptcha)
                }
                return
            }
            // failedAttempts grows by one per wrong password, e.g. 2 becomes 3, and nothing in
            // this class resets it.
            SignInResult.PasswordIncorrect -> {
                stateFlow.update {
                    authTracker.trackSignInFailed("password_incorrect")
                    it.copy(
                        isLoading = false,
                        failedAttempts = it.failedAttempts + 1,
                        hint = IncorrectPasswordHint
                    )
                }
                return
            }
            SignInResult.Success -> {
                // Sign-in passes false here and sign-up passes true; a failure is only reported,
                // and navigation to SignInDone still happens with isLoading left true.
                val res = authService.completeAuthorization(false)
                res.onFailure {
                    errorReporter.report(it)
                }
                authTracker.trackSignedIn(place)
                effects.send(Navigate(SignInDone))
            }
            else -> {
                setLoading(false)
                authTracker.trackSignInFailed("unexpected_error")
                effects.send(DelayError)
            }
        }
    }


    /**
     * signUp follows the same pattern as signIn, but success is recorded through logGeneralEvent
     * as "gen_signed_up" rather than through authTracker.
     */
    suspend fun signUp() {
        val current = state.value
        val result =
            authService.signUp(email = current.email, password = current.password)

        when (result) {
            SignUpResult.PasswordValidationError -> {
                stateFlow.update {
                    authTracker.trackSignUpFailed("password_validation_error")
                    it.copy(isLoading = false, hint = ValidationHint)
                }
            }

            SignUpResult.EmailAlreadyUser -> {
                stateFlow.update {
                    authTracker.trackSignUpFailed("email_already_user")
                    it.copy(isLoading = false, captcha = AlreadyUserCaptcha)
                }
            }

            SignUpResult.Success -> {
                val res = authService.completeAuthorization(true)
                res.onFailure {
                    errorReporter.report(it)
                }
                logGeneralEvent("gen_signed_up", mapOf("place" to place, "way" to "email"))
                effects.send(Navigate(SignUpDone))
            }

            else -> {
                authTracker.trackSignUpFailed("unexpected_error")
                setLoading(false)
                effects.send(DelayError)
            }
        }
    }

    /**
     * Each event either edits state synchronously through stateFlow or runs suspending work such
     * as submitEmail, so handling a Submit event finishes only after the whole network round trip.
     */
    override suspend fun handleEvent(event: AuthEvent2) {
        when (event) {
            AuthEvent2.Dismiss -> {
                // Dismiss is ignored while a request is in progress, so the screen cannot close
                // mid-submission.
                if (state.value.isLoading) return
                effectSender.close()
            }

            AuthEvent2.Retry -> {
                authTracker.analytics.logEventWithParams(RetryEvent)
                effectSender.navigate(ShowEmail(state.value.email))
            }

            is AuthEvent2.EmailChanged -> stateFlow.update {
                it.copy(email = event.value, captcha = NoCaptcha)
            }
            is AuthEvent2.PasswordChanged -> stateFlow.update {
                it.copy(password = event.value, hint = NoHint)
            }
            AuthEvent2.TogglePassword -> stateFlow.update {
                it.copy(isPasswordVisible = !it.isPasswordVisible)
            }

            // update is inline, so the return inside the lambda exits handleEvent itself and
            // leaves state unchanged while loading. Otherwise the mode flips, e.g. SignIn becomes
            // SignUp with password, captcha and hint cleared, and the tracker records the screen
            // being switched to, not the one being left.
            AuthEvent2.Continue -> stateFlow.update {
                if (it.isLoading) {
                    return
                } else when (it.mode) {
                    AuthMode.SignIn -> {
                        authTracker.trackSignUpShown(place)
                        it.copy(password = "", mode = AuthMode.SignUp, captcha = NoCaptcha, hint = NoHint)
                    }
                    AuthMode.SignUp -> {
                        authTracker.trackSignInShown(place)
                        it.copy(password = "", mode = AuthMode.SignIn, captcha = NoCaptcha, hint = NoHint)
                    }
                }
            }

            AuthEvent2.ClearError -> stateFlow.update {
                it.copy(alert = AlertError.NoAlert)
            }
            AuthEvent2.Submit -> submitEmail()
            // GoogleClicked opens the social flow by logging, sending DelayBrief and raising
            // loading; GoogleCanceled and a failed SocialToken are the branches that lower it
            // again.
            AuthEvent2.GoogleClicked -> {
                logGeneralEvent(
                    "gen_initiated_social_authorization",
                    mapOf("place" to place, "way" to "social-google")
                )
                effects.send(DelayBrief)
                setLoading(true)
            }
            is AuthEvent2.SocialToken -> {
                val token = event.value
                // authorize yields a Result<Boolean>: true is logged as a sign-up and false as a
                // sign-in, and either way Navigate(Retry) is emitted with isLoading left true.
                val res = emailValidator.authorize(token)
                if (res.isSuccess) {
                    if (res.getOrThrow()) {
                        logGeneralEvent("gen_signed_up", mapOf("place" to place, "way" to "social-google"))
                    } else {
                        logGeneralEvent("gen_signed_in", mapOf("place" to place, "way" to "social-google"))
                    }
                    effects.send(Navigate(Retry))
                } else {
                    val ex = res.exceptionOrNull()
                    if (ex != null) {
                        // The logged reason is the exception message turned to a string, so a
                        // message-less exception is logged as "null"; unlike the other social
                        // events, no place is included.
                        logGeneralEvent(
                            "gen_failed_social_authorization",
                            mapOf("reason" to ex.message.toString(), "way" to "social-google")
                        )
                        effects.send(DelayError)
                        setLoading(false)
                    }
                }
            }

            AuthEvent2.GoogleCanceled -> {
                logGeneralEvent(
                    "gen_failed_social_authorization",
                    mapOf("reason" to "canceled", "way" to "social-google")
                )
                setLoading(false)
            }

            // Reset and ClearAll switch isSocialEnabled on and off; only Reset also lowers
            // loading.
            AuthEvent2.Reset -> {
                setLoading(false)
                stateFlow.update { it.copy(isSocialEnabled = true) }
            }

            AuthEvent2.ClearAll -> {
                stateFlow.update { it.copy(isSocialEnabled = false) }
            }

            AuthEvent2.Next -> {
                // Next only records which screen is shown for the current mode, and it reads
                // uiState rather than state.
                when (uiState.value.mode) {
                    AuthMode.SignIn -> {
                        authTracker.trackSignInShown(place)
                    }
                    AuthMode.SignUp -> {
                        authTracker.trackSignUpShown(place)
                    }
                }
            }
            AuthEvent2.ClearFields -> stateFlow.update {
                it.copy(errors = FieldErrors.NoErrors)
            }
            AuthEvent2.OpenNonInApp -> {
                analyticsLogger.setCurrentScreen("non_inapp_screen")
            }
        }
    }

    /**
     * submitEmail raises loading, which also clears alert, captcha and hint, then checks the email
     * before deciding whether to stop with feedback or go on to signIn or signUp.
     */
    suspend fun submitEmail() {
        setLoading(true)
        val result = authService.checkEmail(email = state.value.email)
        // The snapshot is taken after checkEmail returns, so the mode and password used below are
        // those current at that moment.
        val current = state.value
        // The password passes at six or more characters, e.g. "abc12" fails and "abc123" passes;
        // this flag only matters in the EmailInvalid branch.
        val pass = current.password.length >= 6
        current.run {
            when (mode) {
                AuthMode.SignIn ->  {
                    logGeneralEvent("gen_initiated_sign_in", mapOf("place" to place, "way" to "email"))
                }
                AuthMode.SignUp ->  {
                    logGeneralEvent("gen_initiated_sign_up", mapOf("place" to place, "way" to "email"))
                }
            }
            when (result) {
                EmailUnexpected -> {
                    when (mode) {
                        AuthMode.SignIn ->  {
                            authTracker.trackSignInFailed("unexpected_error")
                        }
                        AuthMode.SignUp ->  {
                            authTracker.trackSignUpFailed("unexpected_error")
                        }
                    }
                    setLoading(false)
                    effects.send(DelayError)
                }
                is EmailError -> {
                    // Only a sign-in with a UserCollision error stops here with an alert; every
                    // other EmailError kind, and any sign-up, continues into signIn or signUp with
                    // loading still on.
                    if (mode == AuthMode.SignIn && result.kind == ErrorKind.UserCollision) {
                        stateFlow.update {
                            authTracker.trackSignInFailed("user_collision")
                            authTracker.analytics.logEventWithParams(UserCollisionEvent)
                            it.copy(isLoading = false, alert = UserCollisionAlert)
                        }
                    } else {
                        when (mode) {
                            AuthMode.SignIn -> signIn()
                            AuthMode.SignUp -> signUp()
                        }
                    }
                }
                EmailInvalid -> {
                    // A sign-up with a short password gets both the email captcha and
                    // ValidationHint; every other case gets only the captcha.
                    if (mode == AuthMode.SignUp && !pass) {
                        stateFlow.update {
                            authTracker.trackSignUpFailed("email_validation_error")
                            it.copy(isLoading = false, captcha = EmailErrorCaptcha, hint = ValidationHint)
                        }
                    } else {
                        stateFlow.update {
                            when (mode) {
                                AuthMode.SignIn -> {
                                    authTracker.trackSignInFailed("email_validation_error")
                                    it.copy(isLoading = false, captcha = EmailErrorCaptcha)
                                }
                                AuthMode.SignUp -> {
                                    authTracker.trackSignUpFailed("email_validation_error")
                                    it.copy(isLoading = false, captcha = EmailErrorCaptcha)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Every loading change, on or off, also wipes alert, captcha and hint, so the failure branches
     * that call this drop any earlier feedback.
     */
    fun setLoading(isLoading: Boolean) {
        stateFlow.update {
            it.copy(isLoading = isLoading, alert = AlertError.NoAlert, captcha = NoCaptcha, hint = NoHint)
        }
    }

    private fun logGeneralEvent(name: String, params: Map<String, String>) {
        // Adding the pair replaces any "category" key already in params, so every event goes out
        // with category "general".
        val eventParams = params + ("category" to "general")
        // Listeners are called in list order, each with the same name and parameter map.
        for (logger in authTracker.analytics.listeners as List<EventSink3>) {
            // A failing logger must not stop the others.
            try {
                logger.logEvent(name, eventParams)
            } catch (e: Exception) {
                Timber.e("Analytics logger ${logger.name} failed")
            }
        }
    }
}
