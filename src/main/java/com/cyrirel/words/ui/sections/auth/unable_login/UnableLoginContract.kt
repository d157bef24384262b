package com.cyrirel.words.ui.sections.auth.unable_login

import unnamed.AnalyticsDispatcher

/**
 * The "unable to log in" screen's state, written from `UnableLoginViewModel`: whether a Google
 * sign-in is running (the screen, `UnableLoginActivity`, reads it as `SimpleProgressVm.isLoading`).
 */
data class UnableLoginState(val isLoading: Boolean)

/** The outcome of the screen's Google sign-in, as `UnableLoginActivity` reads it. */
sealed interface UnableLoginEvent {
    data object UnableLoginEventSuccess : UnableLoginEvent
    data object UnableLoginEventFailure : UnableLoginEvent
}

/** The screen's analytics: the Google sign-in offered and the help asked for, to the app's sinks. */
class AnalyticsTracker2(private val analytics: AnalyticsDispatcher) {

    fun googleLoginClicked() = analytics.logEvent("unable_login_google_clicked", emptyMap<String, String>())

    fun helpClicked() = analytics.logEvent("unable_login_help_clicked", emptyMap<String, String>())
}
