package ia

import unnamed.AnalyticsDispatcher

/**
 * What the web onboarding's congratulations step sends on: the user went on to the profile, or
 * closed the step (written from `CongratsViewModel`, which emits them).
 */
sealed interface CongratsEvent {
    data object ProfileOpened : CongratsEvent
    data object ProfileUpdated : CongratsEvent
}

/** The congratulations step's analytics: its continue and its dismiss, to the app's sinks. */
class CongratsAnalytics(private val analytics: AnalyticsDispatcher) {

    fun trackContinue() = analytics.logEvent("congrats_continue_clicked", emptyMap<String, String>())

    fun trackDismiss() = analytics.logEvent("congrats_dismiss_clicked", emptyMap<String, String>())
}
