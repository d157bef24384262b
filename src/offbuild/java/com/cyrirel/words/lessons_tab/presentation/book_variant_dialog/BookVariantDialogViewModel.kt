/*
 * Drives a dialog's state and its one-off navigation commands from user events, credit balance,
 * authorization and subscription status. Callers push CourseEvent values through onEvent into a
 * shared flow, and a single collector started in init handles them one at a time. That collector
 * updates the BookVariantState and sends CourseEventGroup commands into a channel that is exposed
 * as courseGroups. loadAll fills the authorization, credits and subscription fields at start and
 * after a successful login. refresh then uses that loaded data to decide whether to request the
 * course action, show an error or ask for login.
 */
package com.cyrirel.words.lessons_tab.presentation.book_variant_dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthorizationRepository
import bookvariant.AnalyticsTracker
import bookvariant.BookVariantState
import com.cyrirel.words.authorization_presentation.email_auth.EmailAuthResult
import credits.CreditsRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import login.LoggedInWithEmailUseCase
import session.AuthState
import subscriptions.SubscriptionsRepository
import subscriptions.isActive

class BookVariantDialogViewModel(
    private val creditsRepository: CreditsRepository,
    private val authRepository: AuthorizationRepository,
    private val subsRepository: SubscriptionsRepository,
    private val loggedInWithEmailUseCase: LoggedInWithEmailUseCase,
    private val analytics: AnalyticsTracker
) : ViewModel() {

    private val mutableState = MutableStateFlow(
        BookVariantState()
    )
    private val state: StateFlow<BookVariantState> = mutableState.asStateFlow()

    /**
     * Unbuffered channel: each send suspends the event collector until a courseGroups collector
     * takes the command, and receiveAsFlow hands each command to only one collector.
     */
    private val groups = Channel<CourseEventGroup>()
    private val groupFlow = groups.receiveAsFlow()

    /**
     * Has no replay, so an event reaches only subscribers active when it is emitted; the init
     * collector is its one subscriber.
     */
    private val events = MutableSharedFlow<CourseEvent>()

    init {
        viewModelScope.launch {
            loadAll()
        }
        viewModelScope.launch {
            // Events are handled sequentially in this coroutine, so a handler that suspends
            // (login, loadAll, a channel send) delays every later event.
            events.collect(object : FlowCollector<CourseEvent> {
                override suspend fun emit(value: CourseEvent) {
                    when (value) {
                        CourseEvent.RefreshEvent -> {
                            analytics.trackRefresh(currentState().credits)
                            groups.send(CourseEventGroup.OpenCredits)
                        }

                        CourseEvent.FilterChanged -> {
                            analytics.trackFilterChanged(currentState().credits)
                            // Unsubscribed users are sent to the subscription screen; subscribers
                            // go through the credit check in refresh.
                            if (!currentState().isSubscribed) {
                                groups.send(CourseEventGroup.OpenSubscription)
                            } else {
                                refresh()
                            }
                        }

                        is CourseEvent.LoginRequested -> {
                            // A return here ends handling of this event only; a null or Dismissed
                            // result does nothing.
                            value.error ?: return
                            if (value.error is EmailAuthResult.Dismissed) {
                                return
                            }
                            // True only for a Registered result; this flag is what the login use
                            // case receives.
                            val email = value.error is EmailAuthResult.Registered
                            updateState(currentState().copy(isLoading = true))
                            val result = loggedInWithEmailUseCase.execute(email)
                            // Data is reloaded before refresh so the credit check sees the new
                            // session; the exceptionOrNull check below then returns.
                            if (result.isSuccess) {
                                loadAll()
                                updateState(currentState().copy(isLoading = false))
                                refresh()
                            }
                            // On failure isLoading is cleared only after the ShowFailure command
                            // has been taken from the channel.
                            result.exceptionOrNull() ?: return
                            groups.send(CourseEventGroup.ShowFailure)
                            updateState(currentState().copy(isLoading = false))
                        }

                        CourseEvent.LessonRequested -> {
                            updateState(currentState().copy(showLoginPrompt = false))
                        }

                        CourseEvent.ErrorDialogDismissed -> {
                            updateState(currentState().copy(showError = false))
                        }

                        CourseEvent.ReviewRequested -> {
                            analytics.trackReviewRequested()
                            groups.send(CourseEventGroup.CloseDialog)
                        }

                        CourseEvent.ReloadEvent -> {
                            updateState(currentState().copy(showLoginPrompt = false))
                        }

                        CourseEvent.ErrorDialogClosed -> {
                            updateState(currentState().copy(showError = false))
                        }

                        CourseEvent.ErrorRequested -> {
                            analytics.trackErrorRequested()
                            groups.send(CourseEventGroup.ShowError)
                        }

                        else -> {
                            //ignore
                        }
                    }
                }
            })
        }
        viewModelScope.launch {
            // Reports each time the error dialog becomes visible
            mutableState.map { it.showError }
                .distinctUntilChanged()
                .filter { it }
                .collect(object : FlowCollector<Boolean> {
                    // StateFlow emits on any field change, so distinctUntilChanged keeps a true
                    // value repeated by, for example, an isLoading change from being tracked
                    // again; only false-to-true transitions reach here.
                    override suspend fun emit(value: Boolean) {
                        analytics.trackErrorShown()
                    }

                })
        }
    }

    val courseGroups: Flow<CourseEventGroup> = groupFlow
    val viewState: StateFlow<BookVariantState> = state

    fun onEvent(event: CourseEvent) {
        viewModelScope.launch {
            events.emit(event)
        }
    }

    private fun currentState() = state.value

    /**
     * A null state is ignored; emitting to a MutableStateFlow sets its value without suspending,
     * and an equal state produces no new emission.
     */
    private suspend fun updateState(newState: BookVariantState?) {
        newState ?: return
        mutableState.emit(newState)
    }

    /**
     * Example: a balance amount of 5 sends CourseEventRequest; an amount of 0 or no credits shows
     * the error when authorized, otherwise the login prompt.
     */
    private suspend fun refresh() {
        val balance = currentState().credits?.balance()
        if (balance != null && balance.amount() > 0) {
            groups.send(CourseEventGroup.CourseEventRequest)
        } else {
            if (currentState().isAuthorized) {
                updateState(
                    currentState().copy(
                        showError = true
                    )
                )
            } else {
                updateState(
                    currentState().copy(
                        showLoginPrompt = true
                    )

                )
            }
        }
    }

    /**
     * Waits for all three results; a failed credits Result becomes null credits instead of
     * aborting, while an exception from the other two calls propagates out of coroutineScope.
     */
    private suspend fun loadAll() {
        // Credits, authorization and subscription are requested in parallel
        coroutineScope {
            val creditsData = async { creditsRepository.getCredits() }
            val authData = async { authRepository.getAuthState() is AuthState.Authorized }
            val subsData = async { subsRepository.getSubscriptionStatus().isActive() }
            val isAuthorized = authData.await()
            val credits = creditsData.await().getOrNull()
            val isSubscribed = subsData.await()
            // Copies the state read after all awaits, so other fields changed while the requests
            // ran are kept.
            val result = currentState().copy(
                isAuthorized = isAuthorized,
                credits = credits,
                isSubscribed = isSubscribed,
            )
            updateState(result)
        }
    }

}
