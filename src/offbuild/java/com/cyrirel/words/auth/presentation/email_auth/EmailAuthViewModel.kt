/*
 * Runs an email sign-in and sign-up screen. UI events enter through onEvent, which either edits
 * the single EmailAuthState directly or starts a coroutine that calls EmailAuthUseCase. Each
 * use-case result becomes a state change plus an optional one-off EmailAuthEffect. State is held
 * in mutableState and exposed read-only as state. Analytics events go through their own shared
 * flow, and a collector started in init turns them into tracker calls. A second init collector
 * copies the repository's loading flag into isLoading.
 */
package com.cyrirel.words.auth.presentation.email_auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.EmailAuthUseCase
import auth.EmailCheckError
import auth.EmailCheckResult
import auth.PasswordResult
import auth.SignInResult
import auth.SignUpResult
import flows.asEventFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import user.UserRepository

class EmailAuthViewModel(
    private val emailAuthUseCase: EmailAuthUseCase,
    private val analytics: AnalyticsTracker,
    private val userRepository: UserRepository,
) : ViewModel() {
    /**
     * Starts from a default EmailAuthState. The init collector changes it through update, while
     * the action methods read value, copy it and emit the copy.
     */
    private val mutableState = MutableStateFlow(EmailAuthState())
    val state: StateFlow<EmailAuthState> = mutableState

    /**
     * Has no replay and no buffer. With a collector attached, emit suspends until the collector
     * has the effect. With no collector, the effect is dropped.
     */
    private val effects = MutableSharedFlow<EmailAuthEffect>()
    val effectFlow: SharedFlow<EmailAuthEffect> = effects

    /**
     * Fed only by this class. Events sent here reach the tracker through the collector in init
     * rather than by calling analytics directly.
     */
    private val analyticsEvents = MutableSharedFlow<EmailAuthEvent.AnalyticsEvent>()

    init {
        viewModelScope.launch {
            // Maps each of the five analytics events to one tracker method.
            analyticsEvents.asEventFlow().collect {
                when (it) {
                    EmailAuthEvent.Submit -> analytics.trackSubmit()
                    EmailAuthEvent.Retried -> analytics.trackRetried()
                    EmailAuthEvent.Dismissed -> analytics.trackDismissed()
                    EmailAuthEvent.Completed -> analytics.trackCompleted()
                    EmailAuthEvent.Closed -> analytics.trackClosed()
                }
            }
        }
        viewModelScope.launch {
            // Only isLoading is replaced, so this flag can change while a submission is running
            // without touching the other fields.
            userRepository.observeLoading().collect { value ->
                mutableState.update { it.copy(isLoading = value) }
            }
        }
    }

    /**
     * Validates the current email through the use case. The result either moves the user to
     * another screen, shows an error, or marks the email as checked.
     */
    private fun checkEmail() {
        viewModelScope.launch {
            // Marks a request as in flight. Every branch below clears isSubmitting again.
            mutableState.emit(mutableState.value.copy(isSubmitting = true))
            val email = mutableState.value.email
            val result = emailAuthUseCase.checkEmail(email)
            when {
                // For a failure whose error is Email, this branch clears the password and the
                // sign-up, password-sent and visibility flags before navigating to onboarding.
                result is EmailCheckResult.EmailCheckFailure && result.error == EmailCheckError.Email -> {
                    analyticsEvents.emit(EmailAuthEvent.Completed)
                    mutableState.emit(
                        mutableState.value.copy(
                            password = "",
                            isSubmitting = false,
                            isSignedUp = false,
                            isPasswordSent = false,
                            isPasswordVisible = false
                        )
                    )

                    effects.emit(EmailAuthEffect.Navigate(NavigationTarget.Onboarding))
                }

                // Works like the Email branch, but it logs Closed instead of Completed and
                // navigates to Home.
                result is EmailCheckResult.EmailCheckFailure && result.error == EmailCheckError.Empty -> {
                    analyticsEvents.emit(EmailAuthEvent.Closed)
                    mutableState.emit(
                        mutableState.value.copy(
                            password = "",
                            isSubmitting = false,
                            isSignedUp = false,
                            isPasswordSent = false,
                            isPasswordVisible = false
                        )
                    )
                    effects.emit(EmailAuthEffect.Navigate(NavigationTarget.Home))
                }

                // Keeps the entered data and passes the checked email to the ShowError effect.
                result is EmailCheckResult.EmailCheckFailure && result.error == EmailCheckError.UserCollision -> {
                    analytics.trackUserCollision()
                    mutableState.emit(mutableState.value.copy(isSubmitting = false))
                    effects.emit(EmailAuthEffect.ShowError(email))
                }

                // Ok is matched by equality, so only this exact value sets isEmailChecked.
                result == EmailCheckResult.Ok -> {
                    mutableState.emit(mutableState.value.copy(isSubmitting = false, isEmailChecked = true))
                }

                else -> {
                    mutableState.emit(mutableState.value.copy(isSubmitting = false))
                    effects.emit(EmailAuthEffect.ShowNetworkError)
                }
            }

        }
    }

    /**
     * Requests a code for the current email and logs Submit before the call starts.
     */
    private fun sendCode() {
        viewModelScope.launch {
            analyticsEvents.emit(EmailAuthEvent.Submit)
            mutableState.emit(mutableState.value.copy(isSubmitting = true))
            val email = mutableState.value.email

            when (emailAuthUseCase.sendCode(email)) {
                // SignedIn is emitted before isSubmitting is cleared, so while a collector is
                // attached the flag stays true until that collector has received the effect.
                SignInResult.Success -> {
                    effects.emit(EmailAuthEffect.SignedIn)
                    mutableState.emit(mutableState.value.copy(isSubmitting = false))
                }

                SignInResult.Error -> {
                    effects.emit(EmailAuthEffect.ShowNetworkError)
                    mutableState.emit(mutableState.value.copy(isSubmitting = false))
                }

                else -> {

                }
            }
        }
    }

    /**
     * Submits the current email and password. A Sent result sets isPasswordSent, which
     * PasswordChanged clears again.
     */
    private fun signIn() {
        viewModelScope.launch {
            mutableState.emit(mutableState.value.copy(isSubmitting = true))
            val email = mutableState.value.email
            val password = mutableState.value.password

            when (emailAuthUseCase.signIn(email, password)) {
                PasswordResult.Sent -> {
                    mutableState.emit(mutableState.value.copy(isSubmitting = false, isPasswordSent = true))
                }

                // Reports a wrong password with the same collision tracker call and ShowError
                // effect that checkEmail uses.
                PasswordResult.Wrong -> {
                    analytics.trackUserCollision()
                    mutableState.emit(mutableState.value.copy(isSubmitting = false))
                    effects.emit(EmailAuthEffect.ShowError(email))
                }

                // Emits PasswordResetFailed and explicitly resets isPasswordSent along with
                // isSubmitting.
                PasswordResult.Error -> {
                    effects.emit(EmailAuthEffect.PasswordResetFailed)
                    mutableState.emit(mutableState.value.copy(isSubmitting = false, isPasswordSent = false))
                }

                else -> {
                    mutableState.emit(mutableState.value.copy(isSubmitting = false))
                    effects.emit(EmailAuthEffect.ShowNetworkError)
                }
            }
        }
    }

    /**
     * Submits the current email and password for registration. Success sets isSignedUp, which a
     * later password edit clears.
     */
    private fun signUp() {
        viewModelScope.launch {
            mutableState.emit(mutableState.value.copy(isSubmitting = true))
            val email = mutableState.value.email
            val password = mutableState.value.password

            when (emailAuthUseCase.signUp(email, password)) {
                SignUpResult.Success -> {
                    mutableState.emit(mutableState.value.copy(isSubmitting = false, isSignedUp = true))
                }

                // A Duplicate account is handled like a collision: it is tracked and then the
                // email is shown through ShowError.
                SignUpResult.Duplicate -> {
                    analytics.trackUserCollision()
                    mutableState.emit(mutableState.value.copy(isSubmitting = false))
                    effects.emit(EmailAuthEffect.ShowError(email))
                }

                SignUpResult.Error -> {
                    effects.emit(EmailAuthEffect.SignUpFailed)
                    mutableState.emit(mutableState.value.copy(isSubmitting = false, isSignedUp = false))
                }

                else -> {
                    mutableState.emit(mutableState.value.copy(isSubmitting = false))
                    effects.emit(EmailAuthEffect.ShowNetworkError)
                }
            }
        }
    }

    /**
     * Dispatches a UI event inside a new coroutine and returns at once. The four action methods
     * each launch their own coroutine again, so their work finishes after this one.
     */
    fun onEvent(event: EmailAuthEvent) {
        viewModelScope.launch {
            when (event) {
                is EmailAuthEvent.CheckEmail -> {
                    checkEmail()
                }

                EmailAuthEvent.Submit -> {
                    sendCode()
                }

                is EmailAuthEvent.SignIn -> {
                    signIn()
                }

                is EmailAuthEvent.SignUp -> {
                    signUp()
                }

                is EmailAuthEvent.EmailChanged -> {
                    // A new email clears isEmailChecked, so the email has to pass checkEmail
                    // again.
                    mutableState.emit(mutableState.value.copy(email = event.email, isEmailChecked = false))
                }

                is EmailAuthEvent.PasswordChanged -> {
                    // Editing the password invalidates any earlier sign-up or password-sent
                    // result.
                    mutableState.emit(
                        mutableState.value.copy(password = event.password, isSignedUp = false, isPasswordSent = false)
                    )
                }

                EmailAuthEvent.Dismissed -> analyticsEvents.emit(EmailAuthEvent.Dismissed)
                // Retried is logged through the analytics flow and then triggers navigation to the
                // retry target.
                EmailAuthEvent.Retried -> {
                    analyticsEvents.emit(EmailAuthEvent.Retried)
                    effects.emit(EmailAuthEffect.Navigate(NavigationTarget.Retry))
                }
                EmailAuthEvent.BackClicked -> effects.emit(EmailAuthEffect.NavigateBack)
                // The ContinueClicked event leads to the OpenSupport effect.
                EmailAuthEvent.ContinueClicked -> effects.emit(EmailAuthEffect.OpenSupport)
                // Flips visibility based on the value read at this moment.
                EmailAuthEvent.TogglePasswordVisibility -> {
                    mutableState.emit(
                        mutableState.value.copy(isPasswordVisible = !mutableState.value.isPasswordVisible)
                    )
                }

                else -> {}
            }
        }
    }
}
