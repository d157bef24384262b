/*
 * Drives an email sign-in and sign-up screen: UI actions come in through onEvent, become calls on
 * EmailAuthUseCase, and their outcomes are written back into one EmailAuthState and into one-shot
 * CourseEventGroup effects. Screen data lives in mutableState and is exposed read-only as state,
 * while navigation and error signals go out through effects. Analytics events pass through an
 * internal shared flow whose collector, started in init, forwards each one to AnalyticsTracker.
 * The email and password sent to the use case are read from state when the request starts, so
 * EmailChanged and PasswordChanged must arrive before the submit, check, sign-up or sign-in
 * action.
 */
package com.cyrirel.words.authorization_presentation.email_auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.CheckEmailResult
import auth.GetCurrentCourseUseCase
import auth.SignUpResult
import auth.SubmitEmailError
import auth.SubmitEmailResult
import flows.asFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import user.UserRepository
import usecase.EmailAuthUseCase

/**
 *  Class used to manage state and events
 */
class EmailAuthViewModel(
    private val analytics: AnalyticsTracker,
    private val userRepository: UserRepository,
    private val emailAuthUseCase: EmailAuthUseCase
) : ViewModel() {

    /**
     * Holds the whole screen state; the other methods change it by copying the current value, and
     * the request methods raise isLoading before each use case call.
     */
    private val mutableState = MutableStateFlow(EmailAuthState())
    val state: StateFlow<EmailAuthState> = mutableState

    /**
     * Created with no replay and no buffer, so an effect emitted while nothing collects is
     * dropped, and while a collector is active emit suspends until that collector takes the value.
     */
    private val effectChannel = MutableSharedFlow<CourseEventGroup>()
    val effects: SharedFlow<CourseEventGroup> = effectChannel

    /**
     * Analytics events are kept apart from effects, so tracking never depends on whether the
     * screen is collecting effects.
     */
    private val events = MutableSharedFlow<EmailAuthEvent.Analytics>()

    /**
     * Init block - start the analytics reporting and observe the user flag
     */
    init {
        // Maps each analytics event to one tracker call; this runs for the lifetime of
        // viewModelScope.
        viewModelScope.launch {
            events.asFlow().collect {
                when (it) {
                    EmailAuthEvent.EmailCheckRequested -> analytics.trackEmailCheckRequested()
                    EmailAuthEvent.EmailSubmitted -> analytics.trackEmailSubmitted()
                    EmailAuthEvent.PasswordRequested -> analytics.trackPasswordRequested()
                    EmailAuthEvent.SignInTapped -> analytics.trackSignInTapped()
                    EmailAuthEvent.Closed -> analytics.trackClosed()
                }
            }
        }

        // Keeps isEnabled in step with the repository flag for as long as the view model lives,
        // independent of any user action.
        viewModelScope.launch {
            userRepository.observeFlag().collect { isEnabled ->
                mutableState.update { it.copy(isEnabled = isEnabled) }
            }
        }
    }

    /**
     * Each call launches its own coroutine, and the request branches launch yet another, so
     * onEvent returns before any use case call finishes.
     */
    fun onEvent(event: EmailAuthEvent) {
        viewModelScope.launch {
            when (event) {
                is EmailAuthEvent.EmailChanged -> {
                    // Clearing isSignUpRequired hides the sign-up prompt that a UserNotFound
                    // result from submitEmail turned on, because it applied to the previous email.
                    mutableState.emit(mutableState.value.copy(email = event.email, isSignUpRequired = false))
                }

                is EmailAuthEvent.PasswordChanged -> {
                    // Editing the password clears a wrong-password error from signIn and leaves
                    // the password step entered by signUp.
                    mutableState.emit(
                        mutableState.value.copy(
                            password = event.password,
                            isPasswordError = false,
                            isPasswordStep = false
                        )
                    )
                }

                // Clears the two flags that a SignUpResult.Success sets, so the screen can
                // acknowledge that outcome once and not react to it again.
                EmailAuthEvent.ResetFlags -> {
                    mutableState.update {
                        it.copy(
                            isPasswordStep = false,
                            isSuccess = false
                        )
                    }
                }

                // Error display is only relayed as an effect; no state field changes.
                EmailAuthEvent.ErrorShown -> {
                    effectChannel.emit(CourseEventGroup.ShowError)
                }

                EmailAuthEvent.PasswordRequested -> {
                    events.emit(EmailAuthEvent.PasswordRequested)
                }

                EmailAuthEvent.EmailCheckRequested -> {
                    checkEmail()
                }

                // Analytics is recorded first, then the schedule is closed through an effect.
                EmailAuthEvent.EmailSubmitted -> {
                    events.emit(EmailAuthEvent.EmailSubmitted)
                    effectChannel.emit(CourseEventGroup.ScheduleChanged(ScheduleState.Closed))
                }

                is EmailAuthEvent.SignUpClicked -> {
                    signUp()
                }

                is EmailAuthEvent.SignInClicked -> {
                    signIn()
                }

                // Flips the current value, so two toggles return to the starting visibility.
                EmailAuthEvent.PasswordVisibilityToggled -> {
                    mutableState.emit(mutableState.value.copy(isPasswordVisible = !mutableState.value.isPasswordVisible))
                }

                // Closed and SignInTapped are only emitted internally by submitEmail for
                // analytics, so they change nothing here.
                EmailAuthEvent.Closed -> {
                    // no op on screen
                }
                EmailAuthEvent.BackClicked -> {
                    effectChannel.emit(CourseEventGroup.Back)
                }
                is EmailAuthEvent.SubmitClicked -> {
                    submitEmail()
                }

                EmailAuthEvent.SignInTapped -> {
                    // no op on screen
                }

            }
        }
    }

    /**
     * Method used to submit the entered email and route by the result
     */
    private fun submitEmail() {
        viewModelScope.launch {
            mutableState.emit(mutableState.value.copy(isLoading = true))
            // The email is read after the loading flag is set, so the request uses whatever
            // EmailChanged last stored.
            val email = mutableState.value.email

            val result = emailAuthUseCase.submitEmail(email)

            when {
                // An Email error records SignInTapped, wipes every password field so a stale
                // password cannot carry over, and opens the schedule.
                result is SubmitEmailResult.Error && result.type == SubmitEmailError.Email -> {
                    events.emit(EmailAuthEvent.SignInTapped)
                    mutableState.emit(
                        mutableState.value.copy(
                            isLoading = false,
                            password = "",
                            isPasswordError = false,
                            isPasswordStep = false,
                            isPasswordVisible = false
                        )
                    )
                    effectChannel.emit(
                        CourseEventGroup.ScheduleChanged(
                            ScheduleState.Open
                        )
                    )
                }

                // The Empty error runs the same reset as the Email branch, but records Closed and
                // locks the schedule.
                result is SubmitEmailResult.Error && result.type == SubmitEmailError.Empty -> {
                    events.emit(EmailAuthEvent.Closed)
                    mutableState.emit(
                        mutableState.value.copy(
                            isLoading = false,
                            password = "",
                            isPasswordError = false,
                            isPasswordStep = false,
                            isPasswordVisible = false
                        )
                    )
                    effectChannel.emit(CourseEventGroup.ScheduleChanged(ScheduleState.Locked))
                }

                // A collision clears loading before the effect, then passes the submitted email to
                // the course request.
                result is SubmitEmailResult.Error && result.type == SubmitEmailError.UserCollision -> {
                    analytics.trackUserCollision()
                    mutableState.emit(mutableState.value.copy(isLoading = false))
                    effectChannel.emit(CourseEventGroup.CourseEventRequest(email))
                }
                // UserNotFound shows no effect; the screen reacts to isSignUpRequired, which the
                // next EmailChanged clears.
                result == SubmitEmailResult.UserNotFound -> {
                    mutableState.emit(mutableState.value.copy(isLoading = false, isSignUpRequired = true))
                }

                else -> {
                    // Any other result, including errors with other types, ends as a general
                    // error; every branch of this when resets isLoading.
                    mutableState.emit(mutableState.value.copy(isLoading = false))
                    effectChannel.emit(CourseEventGroup.GeneralError)
                }

            }
        }

    }

    /**
     * Method used to verify the given email
     */
    private fun checkEmail() {
        viewModelScope.launch {
            events.emit(EmailAuthEvent.EmailCheckRequested)
            mutableState.emit(mutableState.value.copy(isLoading = true))
            val email = mutableState.value.email

            // A Registered email leads to sign-in; for both handled results the effect is emitted
            // before loading is cleared, so the spinner stays up until the effect has been handed
            // to a collector.
            when (emailAuthUseCase.checkEmail(email)) {
                CheckEmailResult.Registered -> {
                    effectChannel.emit(CourseEventGroup.SignIn)
                    mutableState.emit(mutableState.value.copy(isLoading = false))
                }

                CheckEmailResult.Failure -> {
                    effectChannel.emit(CourseEventGroup.GeneralError)
                    mutableState.emit(mutableState.value.copy(isLoading = false))
                }

                else -> {
                }
            }
        }
    }

    /**
     * Method used to manage the signUp sequence
     */
    private fun signUp() {
        viewModelScope.launch {
            mutableState.emit(mutableState.value.copy(isLoading = true))
            val email = mutableState.value.email
            // Both fields are taken from one point in time, so edits made during the request do
            // not change what is sent.
            val password = mutableState.value.password

            val result = emailAuthUseCase.signUp(email, password)

            when (result) {
                // update is used here so both flags and the loading reset land in a single atomic
                // change; ResetFlags later undoes the two flags.
                SignUpResult.Success -> {
                    mutableState.update {
                        it.copy(
                            isLoading = false,
                            isPasswordStep = true,
                            isSuccess = true
                        )
                    }
                }

                // A completed sign-up leaves the password step and navigates home.
                SignUpResult.Completed -> {
                    effectChannel.emit(CourseEventGroup.NavigateHome)
                    mutableState.emit(mutableState.value.copy(isLoading = false, isPasswordStep = false))
                }

                // Retry keeps the user on the password step with loading cleared.
                SignUpResult.Retry -> {
                    mutableState.emit(mutableState.value.copy(isLoading = false, isPasswordStep = true))
                }

                SignUpResult.UserCollision -> {
                    analytics.trackUserCollision()
                    mutableState.emit(mutableState.value.copy(isLoading = false))
                    effectChannel.emit(CourseEventGroup.CourseEventRequest(email))
                }
                else -> {
                    mutableState.emit(mutableState.value.copy(isLoading = false))
                    effectChannel.emit(CourseEventGroup.GeneralError)
                }
            }
        }
    }

    /**
     * Method used to manage the logIn sequence
     */
    private fun signIn() {
        viewModelScope.launch {
            mutableState.emit(mutableState.value.copy(isLoading = true))
            val email = mutableState.value.email
            val password = mutableState.value.password

            val result = emailAuthUseCase.signIn(email, password)

            when (result) {
                // A wrong password only sets isPasswordError; the next PasswordChanged clears it.
                GetCurrentCourseUseCase.WrongPassword -> {
                    mutableState.emit(mutableState.value.copy(isLoading = false, isPasswordError = true))
                }

                GetCurrentCourseUseCase.UserCollision -> {
                    analytics.trackUserCollision()
                    mutableState.emit(mutableState.value.copy(isLoading = false))
                    effectChannel.emit(CourseEventGroup.CourseEventRequest(email))
                }

                // NotFound sends the Welcome effect and also clears any earlier wrong-password
                // error.
                GetCurrentCourseUseCase.NotFound -> {
                    effectChannel.emit(CourseEventGroup.Welcome)
                    mutableState.emit(mutableState.value.copy(isLoading = false, isPasswordError = false))
                }

                else -> {
                    // Unmatched results fall back to a general error after loading is cleared.
                    mutableState.emit(mutableState.value.copy(isLoading = false))
                    effectChannel.emit(CourseEventGroup.GeneralError)
                }
            }
        }
    }
}
