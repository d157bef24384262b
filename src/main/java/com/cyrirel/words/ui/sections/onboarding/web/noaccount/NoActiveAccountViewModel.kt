/*
 * A view model that, on creation, loads feedback data once through an Rx call and publishes it on
 * an internal shared flow. That flow feeds accountName, which is the name of a user subscription
 * or an empty string. It also feeds requestFeedback, which forwards the first value as a
 * navigation effect. The sign-in, sign-up and close handlers each record an analytics event first,
 * then emit an ErrorEvent on the injected shared flow.
 */
package com.cyrirel.words.ui.sections.onboarding.web.noaccount

import account.Analytics
import account.ErrorEvent
import account.ViewEffect
import androidx.lifecycle.viewModelScope
import base.ViewModel
import billing.Subscription
import com.cyrirel.words.ui.sections.settings.AuthEffect
import com.cyrirel.words.ui.sections.settings.GetFeedbackData
import flows.SharedFlows
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class NoActiveAccountViewModel(
    private val getFeedbackData: GetFeedbackData,
    private val analytics: Analytics,
    private val eventsFlow: MutableSharedFlow<ErrorEvent>
) : ViewModel() {

    private val feedbackDataFlow: MutableSharedFlow<AuthEffect> =
        SharedFlows.create()

    /**
     * A default MutableSharedFlow has no replay, so an effect emitted while nothing collects
     * navigation is dropped.
     */
    private val navigationFlow: MutableSharedFlow<ViewEffect> = MutableSharedFlow()

    val navigation: Flow<ViewEffect> = navigationFlow

    val accountName = feedbackDataFlow
        .asAccountText()

    init {
        viewModelScope.launch {
            getFeedbackData
                .invoke()
                .await()
                .let {
                    // This single emission is the only source for both accountName and
                    // requestFeedback.
                    feedbackDataFlow.emit(it)
                }
        }
    }

    fun requestFeedback() {
        viewModelScope.launch {
            analytics.trackFeedbackRequested()

            // Suspends until feedbackDataFlow provides an AuthEffect, and takes only that first
            // one.
            val effect = feedbackDataFlow.first()
            navigationFlow.emit(ViewEffect.FeedbackLoaded(effect))
        }
    }

    fun onSignInClicked() {
        viewModelScope.launch {
            analytics.trackSignInClicked()
            eventsFlow.emit(ErrorEvent.ErrorShown)
        }
    }

    fun onSignUpClicked() {
        viewModelScope.launch {
            analytics.trackSignUpClicked()
            eventsFlow.emit(ErrorEvent.ErrorRetry)
        }
    }

    fun onCloseClicked() {
        viewModelScope.launch {
            analytics.trackCloseClicked()
            eventsFlow.emit(ErrorEvent.ErrorReport)
        }
    }
}

/**
 * Maps each AuthEffect as it arrives, so accountName emits once per value that init publishes.
 */
private fun Flow<AuthEffect>.asAccountText(): Flow<String> = map { it.getSubscriptionName() }

// Empty when the feedback data does not carry a user subscription.
private fun AuthEffect.getSubscriptionName(): String {
    return subscription
        .let {
            when (it) {
                is Subscription.User -> it.name
                else -> null
            }
        } ?: ""
}
