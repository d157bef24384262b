package account

import com.cyrirel.words.ui.sections.settings.AuthEffect
import unnamed.AnalyticsDispatcher

/**
 * What the web onboarding's "no active account" step sends on (written from
 * `NoActiveAccountViewModel`, which emits them): sign in, sign up, close.
 */
sealed interface ErrorEvent {
    data object ErrorShown : ErrorEvent
    data object ErrorRetry : ErrorEvent
    data object ErrorReport : ErrorEvent
}

/** The step's navigation: the feedback data loaded for the feedback screen. */
sealed interface ViewEffect {
    data class FeedbackLoaded(val effect: AuthEffect) : ViewEffect
}

/** The step's analytics, to the app's sinks (event names chosen). */
class Analytics(private val analytics: AnalyticsDispatcher) {

    fun trackFeedbackRequested() = analytics.logEvent("no_active_account_feedback_clicked", emptyMap<String, String>())

    fun trackSignInClicked() = analytics.logEvent("no_active_account_sign_in_clicked", emptyMap<String, String>())

    fun trackSignUpClicked() = analytics.logEvent("no_active_account_sign_up_clicked", emptyMap<String, String>())

    fun trackCloseClicked() = analytics.logEvent("no_active_account_close_clicked", emptyMap<String, String>())
}
