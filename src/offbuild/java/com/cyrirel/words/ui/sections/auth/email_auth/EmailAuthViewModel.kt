/*
 * Drives an email sign-in flow. UI events enter through onEvent, which updates an
 * OnboardingContext held in a StateFlow, sends one-off AuthEffect values through a SharedFlow, and
 * calls EmailAuthUseCase to check the email, send a link, or sign in or up with a password. Some
 * steps are re-emitted on an internal flow, and a collector started in init maps them to
 * AuthAnalytics calls. A stack of PendingAction values is pushed when a check fails or the user
 * submits, and is popped on resume or dismiss. All work runs in viewModelScope, and each handler
 * launches its own coroutine.
 */
package com.cyrirel.words.ui.sections.auth.email_auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AnalyticsTracker2
import auth.AuthEvent
import auth.EmailAuthUseCase
import auth.EmailCheckResult
import auth.EmailErrorType
import auth.SignInLinkResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import util.OnboardingStepUtils

class EmailAuthViewModel(
    private val emailAuthUseCase: EmailAuthUseCase,
    private val analytics: AuthAnalytics
) : ViewModel() {

    // Back stack of auth screens, popped on back or dismiss.
    private val pendingActions = mutableListOf<PendingAction>()

    /**
     * Current screen state. Each update copies the latest value and changes only the listed
     * fields.
     */
    private val mutableState = MutableStateFlow(OnboardingContext())
    val state: StateFlow<OnboardingContext> = mutableState

    /**
     * Created without replay or buffer, so an effect emitted while nobody collects is dropped.
     * Otherwise emit suspends until every collector has taken the effect, which delays any state
     * update that follows it.
     */
    private val mutableEffects = MutableSharedFlow<AuthEffect>()
    val effects: SharedFlow<AuthEffect> = mutableEffects

    // Steps reported to analytics.
    private val eventChannel = MutableSharedFlow<OnboardingStep.AnalyticsEvent>()

    /**
     * Collects the analytics step flow for the ViewModel's lifetime, calling one tracker method
     * per matched step and ignoring all other steps.
     */
    init {
        viewModelScope.launch {
            OnboardingStepUtils.asStateFlow(eventChannel).collect { event ->
                when (event) {
                    OnboardingStep.EmptyEmail -> analytics.trackEmptyEmail()
                    OnboardingStep.InvalidEmail -> analytics.trackInvalidEmail()
                    OnboardingStep.SendLink -> analytics.trackSendLink()
                    OnboardingStep.Skipped -> analytics.trackSkipped()
                    OnboardingStep.Submitted -> analytics.trackSubmitted()
                    else -> Unit
                }
            }
        }
    }

    /**
     * Each event gets its own coroutine, and several branches launch another one, so slow work
     * such as an email check does not hold back later events.
     */
    fun onEvent(event: OnboardingStep) {
        viewModelScope.launch {
            when (event) {
                is OnboardingStep.EmailEntered -> {
                    validateEmail(event.email)
                }

                OnboardingStep.Skipped -> {
                    eventChannel.emit(OnboardingStep.Skipped)
                }

                // Pushes SignIn onto the stack but sets the state's pendingAction to Intro. The
                // SignIn entry is acted on only when a later Resumed or Dismiss pops it.
                OnboardingStep.Submitted -> {
                    eventChannel.emit(OnboardingStep.Submitted)
                    pendingActions.add(PendingAction.SignIn)
                    val oldState = mutableState.value.copy(pendingAction = PendingAction.Intro)
                    mutableState.emit(oldState)
                }

                OnboardingStep.SendLink -> {
                    sendSignInLink()
                }

                // Resumed pops the next stack entry and runs it with shouldContinue true. Dismiss,
                // below, pops an entry the same way but passes false.
                OnboardingStep.Resumed -> {
                    dispatchPendingAction()
                }

                OnboardingStep.Continue -> {
                    mutableEffects.emit(AuthEffect.NavigateNext)
                }

                is OnboardingStep.PasswordChanged -> {
                    // Editing the password clears both the signed-in and signed-up flags, so an
                    // earlier success no longer shows against the new password.
                    val newState = mutableState.value.copy(
                        password = event.password,
                        isSignedUp = false,
                        isSignedIn = false
                    )
                    mutableState.emit(newState)
                }

                is OnboardingStep.EmailChanged -> {
                    // A changed address stays marked as unvalidated until an EmailEntered event
                    // checks it again.
                    val newState = mutableState.value.copy(email = event.email, isEmailValid = false)
                    mutableState.emit(newState)
                }

                is OnboardingStep.SignInWithPassword -> {
                    signInWithPassword(event.password)
                }

                is OnboardingStep.SignUpWithPassword -> {
                    signUpWithPassword(event.password)
                }

                OnboardingStep.TogglePasswordVisibility -> {
                    val newState =
                        mutableState.value.copy(isPasswordVisible = !mutableState.value.isPasswordVisible)
                    mutableState.emit(newState)
                }

                OnboardingStep.Dismiss -> {
                    dispatchPendingAction(shouldContinue = false)
                }

                else -> {}
            }
        }
    }

    /**
     * Pops the most recent PendingAction. For example, with the stack [Email, SignIn], the first
     * call pops SignIn, clears the password, flags and visibility, runs it and stores it as
     * pendingAction. The second call pops Email and leaves the other fields as they are. A third
     * call, on the now empty stack, emits NavigateNext.
     */
    private fun dispatchPendingAction(shouldContinue: Boolean = true) {
        viewModelScope.launch {
            val action = pendingActions.removeLastOrNull()
            if (action == null) {
                mutableEffects.emit(AuthEffect.NavigateNext)
            } else {
                val oldState = if (action == PendingAction.SignIn || action == PendingAction.SignUp) {
                    mutableState.value.copy(
                        password = "",
                        isSignedUp = false,
                        isSignedIn = false,
                        isPasswordVisible = false
                    )
                } else {
                    mutableState.value
                }
                // execute runs before the state update, and the state emitted afterwards is built
                // from the snapshot read above.
                action.execute(shouldContinue)
                mutableState.emit(oldState.copy(pendingAction = action))
            }
        }
    }

    /**
     * Stores the typed email and shows loading, then maps the use case's check result onto the
     * state, the stack and the effects. Every branch ends by clearing isLoading.
     */
    private fun validateEmail(email: String) {
        viewModelScope.launch {
            mutableState.emit(mutableState.value.copy(email = email, isLoading = true))
            when (val check = emailAuthUseCase.checkEmail(email)) {
                is EmailCheckResult.Failure -> {
                    // An invalid address pushes Email and sets pendingAction to SignIn. An empty
                    // one, below, pushes Email and sets SignUp instead. Both reset the password,
                    // visibility and sign-in flags.
                    if (check.type == EmailErrorType.Email) {
                        eventChannel.emit(OnboardingStep.InvalidEmail)
                        pendingActions.add(PendingAction.Email)
                        val newState = mutableState.value.copy(
                            password = "",
                            pendingAction = PendingAction.SignIn,
                            isLoading = false,
                            isSignedUp = false,
                            isSignedIn = false,
                            isPasswordVisible = false
                        )
                        mutableState.emit(newState)
                    } else if (check.type == EmailErrorType.Empty) {
                        eventChannel.emit(OnboardingStep.EmptyEmail)
                        pendingActions.add(PendingAction.Email)
                        val newState = mutableState.value.copy(
                            password = "",
                            pendingAction = PendingAction.SignUp,
                            isLoading = false,
                            isSignedUp = false,
                            isSignedIn = false,
                            isPasswordVisible = false
                        )
                        mutableState.emit(newState)
                    } else if (check.type == EmailErrorType.UserCollision) {
                        // A collision is reported to analytics directly rather than through the
                        // step flow, and the entered email is passed to the error effect.
                        analytics.trackUserCollision()
                        mutableState.emit(mutableState.value.copy(isLoading = false))
                        mutableEffects.emit(AuthEffect.ShowError(email))
                    } else {
                        mutableState.emit(mutableState.value.copy(isLoading = false))
                        mutableEffects.emit(AuthEffect.UnknownError)
                    }
                }

                // Only this outcome sets isEmailValid, and EmailChanged clears it again.
                EmailCheckResult.Valid -> {
                    mutableState.emit(mutableState.value.copy(isEmailValid = true, isLoading = false))
                }

                else -> {
                    mutableState.emit(mutableState.value.copy(isLoading = false))
                    mutableEffects.emit(AuthEffect.UnknownError)
                }
            }
        }
    }

    /**
     * Reads the email from state, so the link goes to the address last stored by EmailChanged or
     * EmailEntered.
     */
    private fun sendSignInLink() {
        viewModelScope.launch {
            eventChannel.emit(OnboardingStep.SendLink)
            mutableState.emit(mutableState.value.copy(isLoading = true))
            val email = mutableState.value.email

            when (emailAuthUseCase.sendLink(email)) {
                SignInLinkResult.Sent -> {
                    // The effect goes out before loading is cleared, so while a collector is
                    // present the loading flag stays set until that collector has received the
                    // effect.
                    mutableEffects.emit(AuthEffect.EmailLinkSent)
                    mutableState.emit(mutableState.value.copy(isLoading = false))
                }
                SignInLinkResult.Failed -> {
                    mutableEffects.emit(AuthEffect.UnknownError)
                    mutableState.emit(mutableState.value.copy(isLoading = false))
                }
                else -> {}
            }
        }
    }

    /**
     * Signs in with the stored email and the given password, without writing the password to
     * state. Each result clears isLoading, and only Success sets isSignedIn.
     */
    private fun signInWithPassword(password: String) {
        viewModelScope.launch {
            mutableState.emit(mutableState.value.copy(isLoading = true))
            val email = mutableState.value.email

            val result = emailAuthUseCase.signIn(email, password)

            when (result) {
                AuthEvent.Success -> mutableState.emit(
                    mutableState.value.copy(
                        isLoading = false,
                        isSignedIn = true
                    )
                )

                // EffectShowIntro is handled like a collision: it is tracked with
                // trackUserCollision and shows an error that carries the email.
                AuthEvent.EffectShowIntro -> {
                    analytics.trackUserCollision()
                    mutableState.emit(mutableState.value.copy(isLoading = false))
                    mutableEffects.emit(AuthEffect.ShowError(email))
                }

                // Cancelling navigates back and leaves isSignedIn false.
                AuthEvent.Cancelled -> {
                    mutableEffects.emit(AuthEffect.NavigateBack)
                    mutableState.emit(mutableState.value.copy(isLoading = false, isSignedIn = false))
                }

                else -> {
                    mutableState.emit(mutableState.value.copy(isLoading = false))
                    mutableEffects.emit(AuthEffect.UnknownError)
                }
            }
        }
    }

    /**
     * Unlike sign-in, stores the password in state along with the loading flag before calling the
     * use case. The AnalyticsTracker2 result is mapped the same way as in sign-in, and only
     * Success sets isSignedUp.
     */
    private fun signUpWithPassword(password: String) {
        viewModelScope.launch {
            mutableState.emit(mutableState.value.copy(isLoading = true, password = password))
            val email = mutableState.value.email

            val result = emailAuthUseCase.signUp(email, password)

            when (result) {
                AnalyticsTracker2.Success -> mutableState.emit(
                    mutableState.value.copy(
                        isLoading = false,
                        isSignedUp = true
                    )
                )

                // Failure is treated like a collision, as the matching sign-in branch does.
                AnalyticsTracker2.Failure -> {
                    analytics.trackUserCollision()
                    mutableState.emit(mutableState.value.copy(isLoading = false))
                    mutableEffects.emit(AuthEffect.ShowError(email))
                }

                // Cancelling navigates back and leaves isSignedUp false.
                AnalyticsTracker2.Cancelled -> {
                    mutableEffects.emit(AuthEffect.NavigateBack)
                    mutableState.emit(mutableState.value.copy(isLoading = false, isSignedUp = false))
                }

                else -> {
                    mutableState.emit(mutableState.value.copy(isLoading = false))
                    mutableEffects.emit(AuthEffect.UnknownError)
                }
            }
        }
    }
}
